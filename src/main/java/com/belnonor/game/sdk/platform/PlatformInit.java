/*
 * Posts the app credentials, channel, platform name and device details to SdkUrl.INIT and records
 * the result in InitDataContainer. With data, it stores the bulletin URL and support fields, runs
 * the completion listener and then sends 101 to the SDK's init listener; without data, it sends
 * 103 and the completion listener does not run. The activity and plug-in given to the constructor
 * are not kept.
 */
package com.belnonor.game.sdk.platform;

import android.app.Activity;

import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.SboRanSdkSetting;
import com.belnonor.game.sdk.data.InitDataContainer;
import com.belnonor.game.sdk.data.bean.UserInitRes;
import com.belnonor.game.sdk.information.SystemInfo;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONObject;

/**
 * 向SDK服务器初始化游戏：成功后保存初始化数据并回调101，失败回调103
 */
public class PlatformInit {
    private final SboRanSdkSetting mSetting;

    //渠道SDK的初始化在 onLiuLianInitComplete 中由SdkManager完成
    public PlatformInit(Activity activity, SboRanSdkSetting setting, IPlatformSdk platformSdk) {
        mSetting = setting;
    }

    public void initPlatform(final OnLiuLianInitCompleteListener listener) {
        SystemInfo.Data inf = Utils.getInstance().getInformation();
        Utils.getInstance().post(SdkUrl.INIT, new Utils.OnResponseListener() {
            @Override
            public void onResponse(JSONObject data, String msg) {
                InitDataContainer container = InitDataContainer.getInstance();
                // Written before the branch, so a failed retry clears an earlier success.
                container.setInitSuc(data != null);
                if (data == null) {
                    SdkManager.defaultSDK().getOnInitListener().callBack(103, msg);
                    return;
                }
                // The null fallback leaves the URL null when the key is absent, while the kf
                // fields below fall back to optString's empty string.
                container.setBulletinUrl(data.optString("bulletin_url", null));
                UserInitRes res = new UserInitRes();
                res.kf_title = data.optString("kf_title");
                res.kf_qr = data.optString("kf_qr");
                res.kf_content = data.optString("kf_content");
                res.kf_button = data.optString("kf_button");
                res.kf_url = data.optString("kf_url");
                container.userInitRes = res;
                // Runs before 101 is sent, so its work is done by the time the game hears of
                // success.
                listener.onLiuLianInitComplete();
                SdkManager.defaultSDK().getOnInitListener().callBack(101, msg);
            }
        }, "appid", mSetting.getAppid(), "appkey", mSetting.getAppkey(), "channel", SdkManager.getChannel(),
                "platform", SdkManager.defaultSDK().getPlatformName(), "brand", inf.brand, "model", inf.model,
                "os", inf.osVersion, "android_id", inf.androidId, "screen", inf.screen, "package", inf.packageName);
    }

    public interface OnLiuLianInitCompleteListener {
        void onLiuLianInitComplete();
    }
}
