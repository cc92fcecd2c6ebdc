/*
 * Looks up resource ids by name and type with Resources.getIdentifier in the app's own package,
 * through an application context stored by initResourcesContext.
 */
package com.belnonor.game.common.util;

import android.content.Context;

/**
 * 按名称在应用包内查找资源id（SDK以源码/资源形式并入游戏，不依赖R类）
 */
public class UtilResources {
    /**
     * Must be set before any lookup; after destroy, every lookup throws NullPointerException.
     */
    private static Context sContext;

    public static void initResourcesContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void destroy() {
        sContext = null;
    }

    /**
     * getIdentifier returns 0 when nothing matches, so callers get 0 rather than an error.
     */
    private static int getIdentifier(String name, String type) {
        return sContext.getResources().getIdentifier(name, type, sContext.getPackageName());
    }

    public static int getLayoutId(String name) {
        return getIdentifier(name, "layout");
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getStringId(String name) {
        return getIdentifier(name, "string");
    }

    public static int getStyleId(String name) {
        return getIdentifier(name, "style");
    }

    public static int getDrawableId(String name) {
        return getIdentifier(name, "drawable");
    }
}
