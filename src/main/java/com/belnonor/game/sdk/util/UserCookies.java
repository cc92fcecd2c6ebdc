/*
 * Stores the logged-in account and token, plus per-type "don't show again" flags for bind tips, in
 * the private preferences file ll_user_cookies; being logged in simply means a non-empty token is
 * stored.
 */
package com.belnonor.game.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 保存已登录的账号与令牌
 */
public class UserCookies {
    private final SharedPreferences mPreferences;

    private UserCookies(Context context) {
        // Going through the application context means any Context passed in reads and writes the
        // same file.
        mPreferences = context.getApplicationContext().getSharedPreferences("ll_user_cookies", Context.MODE_PRIVATE);
    }

    //SharedPreferences 由 Context 缓存，每次取用都读到同一份数据
    public static UserCookies getInstance(Context context) {
        return new UserCookies(context);
    }

    public void saveUserInfo(String account, String token) {
        mPreferences.edit().putString("account", account).putString("token", token).apply();
    }

    public String getAccount() {
        return mPreferences.getString("account", null);
    }

    public String getToken() {
        return mPreferences.getString("token", null);
    }

    public boolean isLogin() {
        // A null or an empty token both count as logged out, so an account saved with a missing
        // token is not logged in.
        return !TextUtils.isEmpty(getToken());
    }

    public void clearUserInfo() {
        mPreferences.edit().remove("account").remove("token").apply();
    }

    //绑定提示按类型记录“不再提示”
    public void setNotShowTipsDialog(int type, boolean notShow) {
        // The key is the prefix plus the type, e.g. type 2 writes not_show_tips_2 and leaves type
        // 1 untouched.
        mPreferences.edit().putBoolean("not_show_tips_" + type, notShow).apply();
    }
}
