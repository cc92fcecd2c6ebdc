/*
 * One shared instance answers age checks with 231 or 232, either through the channel plug-in set
 * by setPlatformSdk or by posting the saved login token to SdkUrl.AGE.
 */
package com.belnonor.game.sdk.platform;

import android.app.Activity;

import com.belnonor.game.sdk.SDKCallBackListener;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.UserCookies;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONObject;

/**
 * 实名查询：有渠道SDK时由渠道查询；否则查询服务器上登录账号的实名记录。231 已实名 232 未实名
 */
public class PlatformAdult {
    private static PlatformAdult sInstance;
    private Activity mActivity;
    private IPlatformSdk mPlatformSdk;

    /**
     * The stored activity is replaced on every call, so checkAge uses whichever activity asked
     * last.
     */
    public static synchronized PlatformAdult getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new PlatformAdult();
        }
        sInstance.mActivity = activity;
        return sInstance;
    }

    public void setPlatformSdk(IPlatformSdk platformSdk) {
        mPlatformSdk = platformSdk;
    }

    public void checkAge(final SDKCallBackListener listener) {
        if (mPlatformSdk != null) {
            mPlatformSdk.checkAge(mActivity, new PlatformCallBackListener() {
                @Override
                public void callBack(int code, String inf, boolean isCloseView) {
                    // Only 16 and 17 are forwarded; any other plug-in code never reaches the
                    // listener.
                    if (code == 16) {
                        listener.callBack(231, inf);
                    } else if (code == 17) {
                        listener.callBack(232, inf);
                    }
                }
            });
            return;
        }
        Utils.getInstance().post(SdkUrl.AGE, new Utils.OnResponseListener() {
            @Override
            public void onResponse(JSONObject data, String msg) {
                // A failed request gives 232 with its message, the same code as an unverified
                // account; any data at all gives 231.
                if (data == null) {
                    listener.callBack(232, msg);
                } else {
                    listener.callBack(231, data.toString());
                }
            }
        }, "token", UserCookies.getInstance(mActivity).getToken());
    }
}
