package com.belnonor.game.sdk.liefycle;

import android.app.Application;

/**
 * SDK在Application上注册的Activity生命周期回调
 */
public class ActivityLifecycle {

    //销毁时注销回调；SDK自身渠道不在Application上注册回调，因此无需注销
    public static void unregister(Application application) {
    }
}
