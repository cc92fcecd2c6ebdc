package com.belnonor.game.sdk.platform;

/**
 * 渠道SDK回调：10/11 登录，12/13 登出，14/15 支付，16/17 实名
 */
public interface PlatformCallBackListener {
    void callBack(int code, String inf, boolean isCloseView);
}
