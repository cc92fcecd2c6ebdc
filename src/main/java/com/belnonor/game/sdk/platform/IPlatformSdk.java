/*
 * Contract for a channel plug-in loaded by AutoSdkPlugin; when one is present, PlatformLogin,
 * PlatformPay and PlatformAdult hand work to it and map its PlatformCallBackListener codes to SDK
 * codes, e.g. 10 to 210 and 14 to 223.
 */
package com.belnonor.game.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import com.belnonor.game.sdk.SDKCallBackListener;
import com.belnonor.game.sdk.SboRanSdkSetting;
import com.belnonor.game.sdk.data.bean.GameRoleInfo;
import com.belnonor.game.sdk.liefycle.ILifecycle;

/**
 * 渠道SDK插件实现的接口，由AutoSdkPlugin反射加载
 */
public interface IPlatformSdk {
    String getPlatformName(Context context);

    ILifecycle getLifecycle();

    void onLiuLianInitComplete(Activity activity, SboRanSdkSetting setting);

    //回调 10 登录成功 11 登录失败
    void login(Activity activity, PlatformCallBackListener listener);

    //回调 12 登出成功 13 登出失败
    void logoutPlatformSDK(Activity activity, PlatformCallBackListener listener);

    //回调 14 支付成功 15 支付失败
    void pay(Activity activity, PayData payData, PlatformCallBackListener listener);

    //回调 16 已实名 17 未实名
    void checkAge(Activity activity, PlatformCallBackListener listener);

    /**
     * Takes an SDKCallBackListener, not the PlatformCallBackListener used by login, logout, pay
     * and checkAge.
     */
    void setOnLogoutListener(SDKCallBackListener listener);

    boolean exitGame(Activity activity, int keyCode, KeyEvent event, SDKCallBackListener listener);

    void commitGameRole(Activity activity, GameRoleInfo gameRoleInfo);

    void showFloatView(Activity activity);

    void closeFloatView(Activity activity);
}
