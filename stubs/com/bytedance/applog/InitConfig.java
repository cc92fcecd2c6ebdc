/*
 * Stand-in for the ad-attribution SDK's InitConfig (not the vendor's code): keeps what it is given
 * so that AppLog can log it.
 */
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    private String settings = "";

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        settings += " uriConfig=" + uriConfig;
    }

    public void setImeiEnable(boolean enable) {
        settings += " imei=" + enable;
    }

    public void setAutoTrackEnabled(boolean enable) {
        settings += " autoTrack=" + enable;
    }

    public void setLogEnable(boolean enable) {
        settings += " log=" + enable;
    }

    public void setEnablePlay(boolean enable) {
        settings += " play=" + enable;
    }

    @Override
    public String toString() {
        return "appId=" + appId + " channel=" + channel + settings;
    }
}
