/*
 * Stand-in for the ad-attribution SDK's TurboConfig (not the vendor's code): keeps what it is given.
 */
package com.kwai.monitor.log;

import android.content.Context;

/**
 * Holds the four values set through TurboConfigBuilder; create ignores its Context, and build
 * returns the one instance the setters filled.
 */
public class TurboConfig {
    String appId;
    String appName;
    String appChannel;
    boolean enableDebug;

    @Override
    public String toString() {
        return "appId=" + appId + " appName=" + appName + " channel=" + appChannel + " debug=" + enableDebug;
    }

    public static class TurboConfigBuilder {
        private final TurboConfig config = new TurboConfig();

        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        public TurboConfigBuilder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public TurboConfigBuilder setAppChannel(String appChannel) {
            config.appChannel = appChannel;
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            config.enableDebug = enableDebug;
            return this;
        }

        public TurboConfig build() {
            return config;
        }
    }
}
