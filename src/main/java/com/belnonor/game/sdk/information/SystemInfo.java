/*
 * Collects device and package details in its constructor and passes them to the callback before
 * the constructor returns, so the work is synchronous despite the callback style.
 */
package com.belnonor.game.sdk.information;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * 收集设备信息，完成后通过回调返回
 */
public class SystemInfo {

    public SystemInfo(Context context, OnValueCallback callback) {
        Data data = new Data();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        data.brand = Build.BRAND;
        data.model = Build.MODEL;
        data.osVersion = Build.VERSION.RELEASE;
        // Settings.Secure.getString gives null for an unset value, so androidId may be null.
        data.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Width by height in pixels of the current display metrics, for example 1080x2340, swapped
        // when the orientation changes.
        data.screen = dm.widthPixels + "x" + dm.heightPixels;
        data.packageName = context.getPackageName();
        callback.onCallback(data);
    }

    public static class Data {
        public String brand;
        public String model;
        public String osVersion;
        public String androidId;
        public String screen;
        public String packageName;

        @Override
        public String toString() {
            return "brand=" + brand + ", model=" + model + ", os=" + osVersion + ", androidId=" + androidId
                    + ", screen=" + screen + ", package=" + packageName;
        }
    }

    public interface OnValueCallback {
        void onCallback(Data inf);
    }
}
