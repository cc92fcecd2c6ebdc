/*
 * Stand-in for the ad-attribution SDK's TurboAgent (not the vendor's code): it sends nothing, and
 * only keeps and logs the configuration it was started with.
 */
package com.kwai.monitor.log;

import android.util.Log;

public class TurboAgent {
    private static TurboConfig config;

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
        Log.i("TurboAgent", "init " + config);
    }
}
