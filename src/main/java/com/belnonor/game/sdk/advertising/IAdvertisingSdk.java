/*
 * Contract for an optional advertising plug-in created by class name in AdsSdkPlugin: it names its
 * platform, supplies an ILifecycle, and is told of account, payment, role and quit events, each
 * with the activity involved.
 */
package com.belnonor.game.sdk.advertising;

import android.app.Activity;

import com.belnonor.game.sdk.SboRanSdkSetting;
import com.belnonor.game.sdk.data.bean.GameRoleInfo;
import com.belnonor.game.sdk.liefycle.ILifecycle;
import com.belnonor.game.sdk.platform.PayData;

/**
 * 广告联盟插件实现的接口，由AdsSdkPlugin反射加载
 */
public interface IAdvertisingSdk {
    String getAdsPlatform();

    ILifecycle getLifecycle();

    void adsInitialized(Activity activity, SboRanSdkSetting setting);

    void userRegistered(Activity activity, String inf);

    void userLogged(Activity activity, String inf);

    void userPaid(Activity activity, PayData payData);

    void userLogout(Activity activity);

    void roleEvent(Activity activity, GameRoleInfo gameRoleInfo);

    void gameHasQuit(Activity activity);
}
