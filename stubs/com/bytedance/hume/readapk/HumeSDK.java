/*
 * Stand-in for the ad SDK's channel reader (not the vendor's code). The real one reads the channel
 * that its own packer writes into the APK; no such packer runs here, so it finds no channel.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
