/*
 * Stand-in for the ad-attribution SDK's AppLog (not the vendor's code): it sends nothing, and only
 * keeps and logs the configuration it was started with.
 */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppLog {
    private static boolean encryptAndCompress = true;
    private static InitConfig config;

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        config = initConfig;
        Log.i("AppLog", "init " + config + " encrypt=" + encryptAndCompress);
    }
}
