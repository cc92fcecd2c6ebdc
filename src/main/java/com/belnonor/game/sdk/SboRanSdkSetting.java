/*
 * Mutable holder for the configuration a game passes to initSDK, read through its getters; the
 * copy constructor copies each of the six fields, so a new field must be added there too or copies
 * will lose it.
 */
package com.belnonor.game.sdk;

/**
 * 游戏传入的SDK配置参数
 */
public class SboRanSdkSetting {
    private String appid;
    private String appkey;
    private boolean DEBUG;
    private boolean skipSplash;
    private int lockFloatingCannelStatus; //1 悬浮窗由SDK自身托管 2 由渠道平台显示
    private int orientation; //0 横屏

    public SboRanSdkSetting() {
    }

    /**
     * The copy shares the String instances, which cannot change, and later setters on either
     * object leave the other alone.
     */
    public SboRanSdkSetting(SboRanSdkSetting setting) {
        appid = setting.appid;
        appkey = setting.appkey;
        DEBUG = setting.DEBUG;
        skipSplash = setting.skipSplash;
        lockFloatingCannelStatus = setting.lockFloatingCannelStatus;
        orientation = setting.orientation;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public boolean isDEBUG() {
        return DEBUG;
    }

    public void setDEBUG(boolean DEBUG) {
        this.DEBUG = DEBUG;
    }

    public void setSkipSplash(boolean skipSplash) {
        this.skipSplash = skipSplash;
    }

    public int getLockFloatingCannelStatus() {
        return lockFloatingCannelStatus;
    }

    /**
     * Any int is stored as given; the shown callers use 1.
     */
    public void setLockFloatingCannelStatus(int lockFloatingCannelStatus) {
        this.lockFloatingCannelStatus = lockFloatingCannelStatus;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
