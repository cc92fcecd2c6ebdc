/*
 * Shared Robolectric base for the SDK tests. Before each test it starts a fresh SdkServer and
 * points SdkUrl.BASE_URL at it. After each test it destroys the SDK and stops the server. The
 * helpers always act on the most recently shown dialog, so after the SDK swaps dialogs they follow
 * the new one. Work posted to the main looper runs only when idle is called, which tap and waitFor
 * do and type does not.
 */
package com.belnonor.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.util.SdkUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/** Starts the server stand-in and a game activity; helpers call the SDK as a game does. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected SdkServer server;
    protected Activity activity;

    /** Records what the SDK calls back with. */
    protected static class Calls implements SDKCallBackListener {
        /**
         * Every callback is appended in order, but inf keeps only the text of the last one.
         */
        public final List<Integer> codes = new ArrayList<>();
        public String inf;

        @Override
        public void callBack(int code, String inf) {
            codes.add(code);
            this.inf = inf;
        }
    }

    @Before
    public void startServer() throws Exception {
        // The server accepts only appid 1001 with key-1001, matching setting(). Any other key
        // fails its /init check.
        server = new SdkServer("1001", "key-1001");
        // start picks a free port each time, so the URL is set again for every test.
        SdkUrl.BASE_URL = server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        // SdkManager.defaultSDK() is used by every test, so the SDK is torn down here before the
        // server goes away.
        SdkManager.defaultSDK().onDestroy(activity);
        server.stop();
    }

    protected static SboRanSdkSetting setting(String appkey) {
        SboRanSdkSetting setting = new SboRanSdkSetting();
        setting.setAppid("1001");
        setting.setAppkey(appkey);
        setting.setLockFloatingCannelStatus(1);
        return setting;
    }

    /** Inits with the permission note already accepted and waits for the answer. */
    protected Calls init(String appkey) throws Exception {
        // Written before initSDK, so the stored flag is already there when init runs.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("PERMISSION_CHECK", true).apply();
        Calls calls = new Calls();
        SdkManager.defaultSDK().initSDK(activity, setting(appkey), calls);
        // Returns on the first callback whether init succeeded or failed, so init("wrong-key")
        // also comes back.
        waitFor(() -> !calls.codes.isEmpty());
        return calls;
    }

    /** Inits, opens the login dialog and logs the account in; returns the game's login listener. */
    protected Calls login(String account, String password) throws Exception {
        init("key-1001");
        server.addAccount(account, password);
        Calls calls = new Calls();
        SdkManager.defaultSDK().login(activity, calls);
        tap("tv_loginUser");
        type("edt_loginUserUsername", account);
        type("edt_loginUserPassword", password);
        tap("btn_loginUserSubmit");
        waitFor(() -> !calls.codes.isEmpty());
        // Fails here if login did not succeed, so tests built on this helper start from a
        // logged-in account.
        assertEquals(Integer.valueOf(210), calls.codes.get(0));
        return calls;
    }

    protected static Dialog dialog() {
        // Robolectric's record of the last dialog shown, which need not still be showing.
        return ShadowDialog.getLatestDialog();
    }

    protected static void tap(String id) {
        // The idle after the click runs whatever the click posted to the main looper.
        dialog().findViewById(UtilResources.getId(id)).performClick();
        idle();
    }

    /**
     * Only sets the text. Nothing is idled, so the effect shows at the next tap or waitFor.
     */
    protected static void type(String id, String text) {
        ((TextView) dialog().findViewById(UtilResources.getId(id))).setText(text);
    }

    protected static void idle() {
        // Runs the main-looper tasks that are due now, without moving the looper's clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds, idling the main looper each
     * round so that answers from background requests can reach their callbacks. The condition is
     * checked once more after the loop, so one that turns true on the last round still passes.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("no answer in time");
        }
    }
}
