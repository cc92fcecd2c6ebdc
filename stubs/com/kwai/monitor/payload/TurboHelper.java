/*
 * Stand-in for the ad SDK's channel reader (not the vendor's code). The real one reads the channel
 * that its own packer writes into the APK; no such packer runs here, so it finds no channel.
 */
package com.kwai.monitor.payload;

import android.content.Context;

public class TurboHelper {
    public static String getChannel(Context context) {
        return null;
    }
}
