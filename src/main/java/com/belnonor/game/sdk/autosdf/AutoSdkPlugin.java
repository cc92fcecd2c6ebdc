/*
 * Creates optional plug-ins by class name with reflection; the platform plug-in uses a fixed name
 * here, and AdsSdkPlugin reuses load.
 */
package com.belnonor.game.sdk.autosdf;

import android.util.Log;

import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.platform.IPlatformSdk;

/**
 * 反射加载渠道SDK插件；渠道包未打入插件类时返回null（SDK自身渠道）
 */
public class AutoSdkPlugin {
    public static final String PLATFORM_SDK_CLASS = "com.belnonor.game.sdk.platform.PlatformSdk";
    private static final AutoSdkPlugin INSTANCE = new AutoSdkPlugin();

    public static AutoSdkPlugin getInstance() {
        return INSTANCE;
    }

    public IPlatformSdk getAutoPlatformSdk() {
        return (IPlatformSdk) load(PLATFORM_SDK_CLASS);
    }

    /**
     * Uses the no-argument constructor; a missing class is logged at info level, and any other
     * reflective failure, including one thrown by that constructor, at error level, and both
     * return null.
     */
    static Object load(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.i(SdkManager.SboRanSdkTag, "no plug-in " + className);
        } catch (ReflectiveOperationException e) {
            Log.e(SdkManager.SboRanSdkTag, "plug-in " + className + " failed", e);
        }
        return null;
    }
}
