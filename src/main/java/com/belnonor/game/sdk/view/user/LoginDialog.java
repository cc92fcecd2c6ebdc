/*
 * A non-cancelable login dialog that swaps its content between the login-method chooser, an
 * auto-login view and the visitor, phone and account/password views. Those views call its
 * package-private helpers: isEmpty and toast for input checks, login to post credentials, and
 * onLoginSuccess. onLoginSuccess stores the account and token, publishes the floating-menu items,
 * dismisses the dialog and then reports 210 to the game's login listener. A rejected login leaves
 * the dialog open with the server's message shown.
 */
package com.belnonor.game.sdk.view.user;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.data.LoginDataContainer;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.UserCookies;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK自身的登录弹窗：自动登录或选择登录方式，登录成功后保存账号并回调210
 */
public class LoginDialog extends Dialog implements ChooseLoginView.OnLoginClickListener {
    /**
     * Package-visible so the child views can inflate with it and start requests.
     */
    final Activity mActivity;

    public LoginDialog(Activity activity, boolean isAutoLogin) {
        super(activity, UtilResources.getStyleId("ll_dialog_login"));
        mActivity = activity;
        setCancelable(false);
        final UserCookies cookies = UserCookies.getInstance(activity);
        // Auto login is offered only when requested and an account was saved earlier; otherwise
        // the chooser appears.
        if (isAutoLogin && !TextUtils.isEmpty(cookies.getAccount())) {
            setContentView(new AutoLoginView(activity, new AutoLoginView.OnAutoLoginListener() {
                @Override
                public void onAutoLoginListener() {
                    // Logs in again by posting the saved token to the login path instead of
                    // credentials.
                    login(SdkUrl.LOGIN, "token", cookies.getToken());
                }
            }, new AutoLoginView.OnSwitchAccountListener() {
                @Override
                public void onSwitchAccountListener() {
                    // Switching account replaces the auto-login view with the chooser inside the
                    // same dialog.
                    setContentView(new ChooseLoginView(mActivity, LoginDialog.this));
                }
            }));
        } else {
            setContentView(new ChooseLoginView(activity, this));
        }
    }

    @Override
    public void onLoginClickListener(int type) {
        // Any other type value leaves the current content unchanged.
        if (type == ChooseLoginView.LOGIN_TYPE_VISITOR) {
            setContentView(new VisitorLoginView(this));
        } else if (type == ChooseLoginView.LOGIN_TYPE_PHONE) {
            setContentView(new PhoneLoginView(this));
        } else if (type == ChooseLoginView.LOGIN_TYPE_LIU_LIAN) {
            setContentView(new UserLoginView(this));
        }
    }

    //有空输入框时提示其hint并返回true
    boolean isEmpty(TextView... fields) {
        // Checks fields in the given order and stops at the first empty one, so only one hint is
        // shown, e.g. with phone and code both empty only the phone hint appears.
        for (TextView field : fields) {
            if (TextUtils.isEmpty(field.getText())) {
                toast(String.valueOf(field.getHint()));
                return true;
            }
        }
        return false;
    }

    void toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    //请求服务器登录，被拒绝时提示服务器信息，弹窗保持打开
    void login(String path, String... keyValues) {
        Utils.getInstance().post(path, new Utils.OnResponseListener() {
            @Override
            public void onResponse(JSONObject data, String msg) {
                if (data == null) {
                    toast(msg);
                } else {
                    onLoginSuccess(data);
                }
            }
        }, keyValues);
    }

    //弹窗已关闭说明已登录过（如连点登录），不再重复回调210
    void onLoginSuccess(JSONObject data) {
        // The same check also covers the visitor view, which calls this directly with its own
        // sign-up data.
        if (!isShowing()) {
            return;
        }
        // Missing fields are saved as empty strings, which isLogin then treats as logged out;
        // saving happens before dismiss and the callback.
        UserCookies.getInstance(mActivity).saveUserInfo(data.optString("account"), data.optString("token"));
        List<LoginDataContainer.FloatingItem> items = new ArrayList<>();
        JSONArray array = data.optJSONArray("items");
        // A missing items array yields an empty list, which still replaces the previous menu
        // items.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            items.add(new LoginDataContainer.FloatingItem(item.optString("name"), item.optString("url")));
        }
        LoginDataContainer.getInstance().setFloatingItemList(items);
        // Dismissed before the callback, so a second response finds the dialog closed and stops at
        // the check above.
        dismiss();
        SdkManager.defaultSDK().getOnLoginListener().callBack(210, data.toString());
    }
}
