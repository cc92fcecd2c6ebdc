/*
 * Pays for the order in SdkManager.payData and reports 223 or 222 to the SDK's pay listener. A
 * channel plug-in's codes 14 and 15 map to these. Otherwise, the order is posted with the login
 * token to SdkUrl.ORDER, the returned order number is saved in payData, and the returned URL is
 * shown in a BulletinDialog; only once that dialog is dismissed is SdkUrl.ORDER_STATE asked
 * whether the order was paid.
 */
package com.belnonor.game.sdk.platform;

import android.app.Activity;

import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.bulletin.BulletinDialog;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.UserCookies;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONObject;

/**
 * 支付：有渠道SDK时由渠道支付；否则向服务器下单、显示支付页，关闭后查询订单状态
 */
public class PlatformPay {
    private static final PlatformPay INSTANCE = new PlatformPay();
    private IPlatformSdk mPlatformSdk;

    public static PlatformPay getInstance() {
        return INSTANCE;
    }

    public void setPlatformSdk(IPlatformSdk platformSdk) {
        mPlatformSdk = platformSdk;
    }

    public void platformPay(final Activity activity) {
        // Read once at the start, so SdkManager.payData must be set before this call.
        final PayData payData = SdkManager.payData;
        if (mPlatformSdk != null) {
            mPlatformSdk.pay(activity, payData, new PlatformCallBackListener() {
                @Override
                public void callBack(int code, String inf, boolean isCloseView) {
                    if (code == 14) {
                        SdkManager.defaultSDK().getOnPayListener().callBack(223, inf);
                    } else if (code == 15) {
                        SdkManager.defaultSDK().getOnPayListener().callBack(222, inf);
                    }
                }
            });
            return;
        }
        Utils.getInstance().post(SdkUrl.ORDER, new Utils.OnResponseListener() {
            @Override
            public void onResponse(JSONObject data, String msg) {
                if (data == null) {
                    SdkManager.defaultSDK().getOnPayListener().callBack(222, msg);
                    return;
                }
                final String order = data.optString("order");
                payData.setBoRanOrderNum(order);
                // Closing the page in any way starts the query, so leaving without paying costs
                // one request and ends in 222.
                new BulletinDialog(activity, data.optString("url"), new BulletinDialog.OnCloseListener() {
                    @Override
                    public void onClose() {
                        queryOrder(order);
                    }
                }).show();
            }
        }, "token", UserCookies.getInstance(activity).getToken(), "game_order", payData.getOrderNum(),
                "amount", String.valueOf(payData.getAmount()), "product", payData.getProductName());
    }

    private void queryOrder(final String order) {
        Utils.getInstance().post(SdkUrl.ORDER_STATE, new Utils.OnResponseListener() {
            @Override
            public void onResponse(JSONObject data, String msg) {
                // optBoolean is false when paid is missing or not true, so only an explicit true
                // gives 223; on failure the message is passed, otherwise a fixed unpaid text.
                if (data != null && data.optBoolean("paid")) {
                    SdkManager.defaultSDK().getOnPayListener().callBack(223, order);
                } else {
                    SdkManager.defaultSDK().getOnPayListener().callBack(222, data == null ? msg : "订单未支付");
                }
            }
        }, "order", order);
    }
}
