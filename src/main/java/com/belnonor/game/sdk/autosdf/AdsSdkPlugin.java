/*
 * Singleton that builds the advertising plug-in from a fixed class name through
 * AutoSdkPlugin.load, giving null when that class is missing or cannot be created.
 */
package com.belnonor.game.sdk.autosdf;

import com.belnonor.game.sdk.advertising.IAdvertisingSdk;

/**
 * 反射加载广告联盟插件；未打入插件类时返回null
 */
public class AdsSdkPlugin {
    public static final String ADS_SDK_CLASS = "com.belnonor.game.sdk.advertising.AdvertisingSdk";
    private static final AdsSdkPlugin INSTANCE = new AdsSdkPlugin();

    public static AdsSdkPlugin getInstance() {
        return INSTANCE;
    }

    public IAdvertisingSdk getAdsPlatformSdk() {
        return (IAdvertisingSdk) AutoSdkPlugin.load(ADS_SDK_CLASS);
    }
}
