/*
 * Holds the server base address and the request paths; each request URL is BASE_URL followed by
 * one of these paths, so BASE_URL must be set before the first request.
 */
package com.belnonor.game.sdk.util;

/**
 * SDK服务器地址：由游戏（示例、测试指向本机的服务器替身）在初始化前设置
 */
public class SdkUrl {
    public static String BASE_URL;
    public static boolean DEBUG;

    public static final String INIT = "/init";
    public static final String GUEST = "/guest";
    public static final String SEND_CODE = "/code";
    public static final String LOGIN = "/login";
    public static final String VERIFY = "/verify";
    public static final String ORDER = "/order";
    public static final String ORDER_STATE = "/order_state";
    public static final String AGE = "/age";
    public static final String ROLE = "/role";
}
