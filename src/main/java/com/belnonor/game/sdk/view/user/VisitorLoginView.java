/*
 * Visitor sign-up page that asks the server for a new guest account as soon as it is created. It
 * shows the returned account and password and reports 200 with the data to the game's registration
 * listener. Only then does it enable the enter button, which completes the login through
 * LoginDialog.onLoginSuccess with that same data.
 */
package com.belnonor.game.sdk.view.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONObject;

/**
 * 游客登录：服务器创建游客账号，显示账号密码，进入游戏即登录
 */
public class VisitorLoginView extends FrameLayout {

    public VisitorLoginView(final LoginDialog dialog) {
        super(dialog.mActivity);
        inflate(dialog.mActivity, UtilResources.getLayoutId("ll_login_visitor_view"), this);
        final TextView tvAccount = findViewById(UtilResources.getId("tv_resultAccount"));
        final TextView tvPassword = findViewById(UtilResources.getId("tv_resultPassword"));
        final View btnEnter = findViewById(UtilResources.getId("btn_loginVisitorGameSuccessSubmit"));
        // Disabled until the guest account exists, so entering cannot happen without data.
        btnEnter.setEnabled(false);
        Utils.getInstance().post(SdkUrl.GUEST, new Utils.OnResponseListener() {
            @Override
            public void onResponse(final JSONObject data, String msg) {
                if (data == null) {
                    //创建失败时回到登录方式选择，弹窗不可取消，否则无法继续
                    dialog.toast(msg);
                    dialog.setContentView(new ChooseLoginView(dialog.mActivity, dialog));
                    return;
                }
                tvAccount.setText(data.optString("account"));
                tvPassword.setText(data.optString("password"));
                // Reported as soon as the account is created, before the player chooses to enter.
                SdkManager.defaultSDK().getOnRegListener().callBack(200, data.toString());
                btnEnter.setEnabled(true);
                btnEnter.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the sign-up response itself as the login data, with no separate
                        // login request.
                        dialog.onLoginSuccess(data);
                    }
                });
            }
        });
    }
}
