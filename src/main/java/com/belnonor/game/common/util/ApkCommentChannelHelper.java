/*
 * Reads the installed APK at sourceDir as a zip and returns its trimmed archive comment as the
 * channel; no comment gives null, and any read failure is logged as a warning and also gives null.
 */
package com.belnonor.game.common.util;

import android.content.Context;
import android.util.Log;

import com.belnonor.game.sdk.SdkManager;

import java.util.zip.ZipFile;

/**
 * 读取打包时写入已安装APK压缩包注释中的渠道号
 */
public class ApkCommentChannelHelper {

    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null ? null : comment.trim();
        } catch (Exception e) {
            Log.w(SdkManager.SboRanSdkTag, "no channel in the APK comment: " + e);
            return null;
        }
    }
}
