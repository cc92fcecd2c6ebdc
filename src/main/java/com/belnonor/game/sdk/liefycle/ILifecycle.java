/*
 * Activity lifecycle callbacks for plug-ins, each taking the activity; onCreate gets the intent
 * instead of a Bundle, and onActivityResult passes the request and result codes with the returned
 * intent.
 */
package com.belnonor.game.sdk.liefycle;

import android.app.Activity;
import android.content.Intent;

/**
 * 渠道SDK与广告SDK接收的Activity生命周期，由SdkManager转发
 */
public interface ILifecycle {
    void onCreate(Activity activity, Intent intent);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);
}
