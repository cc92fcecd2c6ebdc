/*
 * Sends the saved login token to the server's verify path and reports the outcome to the game's
 * quick-login listener: code 210 with the returned data as JSON text, or 211 with the server's or
 * network message.
 */
package com.belnonor.game.sdk.platform;

import android.app.Activity;

import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.UserCookies;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONObject;

/**
 * 快登：把登录保存的令牌交给服务器验证，结果通过 getOnTrumpetLoginListener 交给游戏
 */
public class PlatformTrumpetLogin {
    private final Activity mActivity;

    public PlatformTrumpetLogin(Activity activity) {
        mActivity = activity;
    }

    /**
     * Asynchronous: the listener runs later on the main thread, and with no saved token an empty
     * token value is sent.
     */
    public void platformLogin() {
        Utils.getInstance().post(SdkUrl.VERIFY, new Utils.OnResponseListener() {
            @Override
            public void onResponse(JSONObject data, String msg) {
                if (data != null) {
                    SdkManager.defaultSDK().getOnTrumpetLoginListener().callBack(210, data.toString());
                } else {
                    SdkManager.defaultSDK().getOnTrumpetLoginListener().callBack(211, msg);
                }
            }
        }, "token", UserCookies.getInstance(mActivity).getToken());
    }
}
