/*
 * Phone login page inside LoginDialog: one button asks the server to send a code to the entered
 * number, and the other posts the number and code to the login path through the dialog's login,
 * which handles success and failure.
 */
package com.belnonor.game.sdk.view.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONObject;

/**
 * 手机号登录：发送验证码，输入验证码后登录
 */
public class PhoneLoginView extends FrameLayout {

    public PhoneLoginView(final LoginDialog dialog) {
        super(dialog.mActivity);
        inflate(dialog.mActivity, UtilResources.getLayoutId("ll_login_phone_view"), this);
        final TextView edtPhone = findViewById(UtilResources.getId("edt_loginPhone"));
        final TextView edtCode = findViewById(UtilResources.getId("edt_loginPhoneVerify"));
        // Each send-code response, success or failure, is only shown as a toast of the server's or
        // network message. Nothing is stored and the button is not disabled, so each tap sends a
        // new request.
        findViewById(UtilResources.getId("btn_sendVerifyCode")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dialog.isEmpty(edtPhone)) {
                    Utils.getInstance().post(SdkUrl.SEND_CODE, new Utils.OnResponseListener() {
                        @Override
                        public void onResponse(JSONObject data, String msg) {
                            dialog.toast(msg);
                        }
                    }, "phone", edtPhone.getText().toString());
                }
            }
        });
        findViewById(UtilResources.getId("btn_loginPhone")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be filled, and the phone field is checked first, so its hint
                // wins when both are empty.
                if (!dialog.isEmpty(edtPhone, edtCode)) {
                    dialog.login(SdkUrl.LOGIN, "phone", edtPhone.getText().toString(), "code", edtCode.getText().toString());
                }
            }
        });
    }
}
