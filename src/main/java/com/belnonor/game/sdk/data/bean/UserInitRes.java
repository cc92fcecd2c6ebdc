/*
 * Support fields that PlatformInit copies from a successful init answer.
 */
package com.belnonor.game.sdk.data.bean;

/**
 * 初始化返回的客服信息
 */
public class UserInitRes {
    public String kf_title;
    public String kf_qr;
    public String kf_content;
    public String kf_button;
    public String kf_url;
}
