/*
 * Acts as the game: each lifecycle method calls super and then the SdkManager.defaultSDK() method
 * of the same name, and onCreate starts a chain of SDK calls. initSDK gets the intent's appid and
 * appkey; a 101 from init triggers InitOtherSDK_V2 and login, and a 210 from login triggers
 * playAfterLogin. Every listener comes from print, which logs the call and appends its code to
 * codes, the list that ExampleRunner polls.
 */
package com.belnonor.game.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belnonor.game.sdk.SDKCallBackListener;
import com.belnonor.game.sdk.SDKCallbackListenerNullException;
import com.belnonor.game.sdk.SboRanSdkSetting;
import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.data.bean.GameRoleInfo;
import com.belnonor.game.sdk.platform.PayData;

import java.util.ArrayList;
import java.util.List;

/**
 * A game's activity: it forwards its lifecycle to the SDK, initialises it with the appid and appkey
 * of its intent, and then calls the SDK as a game does. Every callback is printed.
 */
public class GameActivity extends Activity {
    /** Every code the SDK has called back with, in order. */
    public final List<Integer> codes = new ArrayList<>();

    /**
     * onSuccess runs only when the code equals successCode, e.g. print("login", r, 210) runs r on
     * 210 but not on 211; with a null onSuccess the listener only records.
     */
    private SDKCallBackListener print(final String call, final Runnable onSuccess, final int successCode) {
        return new SDKCallBackListener() {
            @Override
            public void callBack(int code, String inf) {
                System.out.println("[game] " + call + " -> " + code + " " + inf);
                codes.add(code);
                if (code == successCode && onSuccess != null) {
                    onSuccess.run();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.defaultSDK().onCreate(this);
        SboRanSdkSetting setting = new SboRanSdkSetting();
        setting.setAppid(getIntent().getStringExtra("appid"));
        setting.setAppkey(getIntent().getStringExtra("appkey"));
        // 1 hands the floating button to the SDK itself, per the field note in SboRanSdkSetting.
        setting.setLockFloatingCannelStatus(1);
        try {
            // Login starts only from the 101 callback, so a failed init with 103 leaves the game
            // before login, which the runner's second start relies on.
            SdkManager.defaultSDK().initSDK(this, setting, print("initSDK", new Runnable() {
                @Override
                public void run() {
                    SdkManager.defaultSDK().InitOtherSDK_V2("1001", "example game");
                    login();
                }
            }, 101));
        } catch (SDKCallbackListenerNullException e) {
            // print never returns null, so this is not expected; it is rethrown unchecked because
            // onCreate cannot declare a checked exception.
            throw new IllegalStateException(e);
        }
    }

    private void login() {
        try {
            SdkManager.defaultSDK().login(this, print("login", new Runnable() {
                @Override
                public void run() {
                    playAfterLogin();
                }
            }, 210));
        } catch (SDKCallbackListenerNullException e) {
            throw new IllegalStateException(e);
        }
    }

    private void playAfterLogin() {
        try {
            SdkManager sdk = SdkManager.defaultSDK();
            // The four calls run back to back without waiting for each other's callbacks.
            sdk.reportGameRole(this, new GameRoleInfo("s1", "Server 1", "r42", "Hero", "7"), print("reportGameRole", null, 0));
            sdk.checkAge(this, print("checkAge", null, 0));
            sdk.showFloatingButton(this);
            // PayData takes the amount in fen, so 600 is 6.00.
            sdk.pay(this, new PayData("game-order-1", 600, "60 gems"), print("pay", null, 0));
        } catch (SDKCallbackListenerNullException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Passes the checked exception on, unlike the other callers.
     */
    public void logout() throws SDKCallbackListenerNullException {
        SdkManager.defaultSDK().logoutSDK(this, print("logoutSDK", null, 0));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key reaches exitGame, and its boolean becomes onKeyDown's answer on
        // whether the key was consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return SdkManager.defaultSDK().exitGame(this, keyCode, event, print("exitGame", null, 0));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SdkManager.defaultSDK().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkManager.defaultSDK().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.defaultSDK().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.defaultSDK().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkManager.defaultSDK().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkManager.defaultSDK().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent(), so the SDK sees the new intent only through
        // this argument.
        SdkManager.defaultSDK().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SdkManager.defaultSDK().onActivityResult(this, requestCode, resultCode, data);
    }
}
