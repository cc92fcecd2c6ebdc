/*
 * A process-wide singleton that checks connectivity, keeps the device information object set by
 * its caller, and sends SDK server requests. post builds a form body from key/value pairs, sends
 * it on a new background thread, parses the JSON envelope, and hands data and message to the
 * listener on the main thread. The login views, role report and token verify shown here all go
 * through it, and each tells success from failure by data being non-null.
 */
package com.belnonor.game.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.information.SystemInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 网络、设备信息与SDK服务器请求
 */
public class Utils {
    private static final Utils INSTANCE = new Utils();
    /**
     * Bound to the main looper so listener callbacks can touch views whichever thread started the
     * request.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SystemInfo.Data mInformation;

    public static Utils getInstance() {
        return INSTANCE;
    }

    public boolean checkNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setInformation(SystemInfo.Data information) {
        mInformation = information;
    }

    public SystemInfo.Data getInformation() {
        return mInformation;
    }

    //为空时返回true
    public boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * 在子线程向SDK服务器POST表单，结果回到主线程。
     * 服务器返回 {"code":0,"msg":"..","data":{..}}，code非0时 data 为 null，msg 为服务器的说明
     */
    public void post(final String path, final OnResponseListener listener, final String... keyValues) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject data = null;
                String msg;
                try {
                    StringBuilder body = new StringBuilder();
                    // Pairs are read two at a time, and with an odd count the trailing key has no
                    // value and is skipped. Only values are URL-encoded while keys are appended as
                    // given, and a null value is sent empty, e.g. ("token", null) gives token=.
                    for (int i = 0; i + 1 < keyValues.length; i += 2) {
                        body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                                .append(URLEncoder.encode(keyValues[i + 1] == null ? "" : keyValues[i + 1], "UTF-8"));
                    }
                    // Any failure from here on lands in the catch and leaves data null: a bad base
                    // URL, no connection, a timeout, an HTTP error status (which makes
                    // getInputStream throw) or unparsable JSON.
                    HttpURLConnection connection = (HttpURLConnection) new URL(SdkUrl.BASE_URL + path).openConnection();
                    // Ten-second limits for connecting and for each read.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    JSONObject result = new JSONObject(readAll(connection.getInputStream()));
                    msg = result.optString("msg");
                    // A missing code counts as -1, a failure. Only code 0 sets data, and an absent
                    // data object is replaced by an empty one so that success still shows as data
                    // != null.
                    if (result.optInt("code", -1) == 0) {
                        data = result.optJSONObject("data");
                        if (data == null) {
                            data = new JSONObject();
                        }
                    }
                } catch (Exception e) {
                    Log.e(SdkManager.SboRanSdkTag, "request " + path + " failed", e);
                    // The message is a fixed prefix followed by the exception's text, which
                    // callers and tests can match on.
                    msg = "网络请求失败：" + e;
                }
                // Copied into final locals so the main-thread runnable can capture them.
                final JSONObject finalData = data;
                final String finalMsg = msg;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(finalData, finalMsg);
                    }
                });
            }
        }).start();
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until end of stream; because the buffer is never empty, read returns -1 rather
            // than 0 at the end.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded only after all bytes are collected, so multi-byte characters
            // split across reads stay intact.
            return out.toString("UTF-8");
        }
    }

    public interface OnResponseListener {
        //成功时 data 不为 null
        void onResponse(JSONObject data, String msg);
    }
}
