/*
 * An ImageView that fetches a bitmap from a URL on its own background thread and sets it on the
 * main thread; failures are only logged and leave the current image in place.
 */
package com.belnonor.game.sdk.view.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.belnonor.game.sdk.SdkManager;

import java.io.InputStream;
import java.net.URL;

/**
 * 在子线程下载网络图片，下载完成后在主线程显示
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call starts a new thread and results are applied in completion order, so after two
     * quick calls the slower download is the one left showing.
     */
    public void setImageURL(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream returns null for data it cannot decode, and setting that null
                    // bitmap clears the image.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.e(SdkManager.SboRanSdkTag, "image " + url + " failed", e);
                }
            }
        }).start();
    }
}
