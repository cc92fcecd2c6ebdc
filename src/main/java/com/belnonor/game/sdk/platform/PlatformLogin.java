/*
 * Starts a login: without a channel plug-in it shows the SDK's own LoginDialog and reports nothing
 * itself; with one, it forwards plug-in code 10 as 210 and 11 as 211.
 */
package com.belnonor.game.sdk.platform;

import android.app.Activity;

import com.belnonor.game.sdk.SDKCallBackListener;
import com.belnonor.game.sdk.SboRanSdkSetting;
import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.view.user.LoginDialog;

/**
 * 登录：有渠道SDK时由渠道登录，否则显示SDK自身的登录弹窗
 */
public class PlatformLogin {
    private final Activity mActivity;
    private final IPlatformSdk mPlatformSdk;
    private final SDKCallBackListener mListener;

    /**
     * The setting is accepted but not stored.
     */
    public PlatformLogin(Activity activity, SboRanSdkSetting setting, IPlatformSdk platformSdk, SDKCallBackListener listener) {
        mActivity = activity;
        mPlatformSdk = platformSdk;
        mListener = listener;
    }

    /**
     * @param isAutoLogin true 时有已保存账号则显示自动登录
     */
    public void platformLogin(boolean isAutoLogin) {
        if (mPlatformSdk == null) {
            new LoginDialog(mActivity, isAutoLogin).show();
            return;
        }
        mPlatformSdk.login(mActivity, new PlatformCallBackListener() {
            @Override
            public void callBack(int code, String inf, boolean isCloseView) {
                // Success goes to the login listener that SdkManager holds, and failure to the one
                // given here; other codes are dropped.
                if (code == 10) {
                    SdkManager.defaultSDK().getOnLoginListener().callBack(210, inf);
                } else if (code == 11) {
                    mListener.callBack(211, inf);
                }
            }
        });
    }
}
