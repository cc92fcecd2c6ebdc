/*
 * Offers three login options as tappable texts and reports the one picked to a single
 * OnLoginClickListener as an integer type constant. No login happens here; the caller decides what
 * each type leads to.
 */
package com.belnonor.game.sdk.view.user;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;

public class ChooseLoginView extends FrameLayout implements View.OnClickListener {
    /**
     * Type codes passed to the listener. onClick sends only 1, 2 and 3.
     */
    public final static int LOGIN_TYPE_VISITOR = 1;
    public final static int LOGIN_TYPE_PHONE = 2;
    public final static int LOGIN_TYPE_LIU_LIAN = 3;
    public final static int LOGIN_TYPE_USER_NAME = 4;
    private Activity mActivity;
    private TextView mTvLoginRegister;
    private TextView mTvLoginPhone;
    private TextView mTvLoginUser;
    /**
     * Called on every tap without a null check, so the constructor must receive a non-null
     * listener.
     */
    private OnLoginClickListener mOnLoginClickListener;

    public ChooseLoginView(Activity activity, OnLoginClickListener onLoginClickListener) {
        super(activity);
        mActivity = activity;
        mOnLoginClickListener = onLoginClickListener;
        initViews();
    }

    private void initViews() {
        inflate(mActivity, UtilResources.getLayoutId("ll_login_choose_view"), this);

        mTvLoginRegister = findViewById(UtilResources.getId("tv_loginRegister"));
        mTvLoginPhone = findViewById(UtilResources.getId("tv_loginPhone"));
        mTvLoginUser = findViewById(UtilResources.getId("tv_loginUser"));

        mTvLoginRegister.setOnClickListener(this);
        mTvLoginPhone.setOnClickListener(this);
        mTvLoginUser.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The user-name text maps to LOGIN_TYPE_LIU_LIAN (3), the phone text to LOGIN_TYPE_PHONE
        // (2) and the register text to LOGIN_TYPE_VISITOR (1). Taps on any other view are ignored.
        if (v == mTvLoginUser) {
            mOnLoginClickListener.onLoginClickListener(LOGIN_TYPE_LIU_LIAN);
        } else if (v == mTvLoginPhone) {
            mOnLoginClickListener.onLoginClickListener(LOGIN_TYPE_PHONE);
        } else if (v == mTvLoginRegister) {
            mOnLoginClickListener.onLoginClickListener(LOGIN_TYPE_VISITOR);
        }
    }

    public interface OnLoginClickListener {
        void onLoginClickListener(int type);
    }
}
