/*
 * Account and password login page inside LoginDialog; once both fields are filled the values go to
 * the login path, and LoginDialog handles rejection and success.
 */
package com.belnonor.game.sdk.view.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.util.SdkUrl;

/**
 * 账号密码登录
 */
public class UserLoginView extends FrameLayout {

    public UserLoginView(final LoginDialog dialog) {
        super(dialog.mActivity);
        inflate(dialog.mActivity, UtilResources.getLayoutId("ll_login_user_view"), this);
        final TextView edtAccount = findViewById(UtilResources.getId("edt_loginUserUsername"));
        final TextView edtPassword = findViewById(UtilResources.getId("edt_loginUserPassword"));
        findViewById(UtilResources.getId("btn_loginUserSubmit")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is checked before the password, so an empty account shows only the
                // account field's hint.
                if (!dialog.isEmpty(edtAccount, edtPassword)) {
                    dialog.login(SdkUrl.LOGIN, "account", edtAccount.getText().toString(), "password", edtPassword.getText().toString());
                }
            }
        });
    }
}
