/*
 * Shows a pending automatic login for the account stored in UserCookies and lets the player either
 * proceed or switch accounts. Building the view starts a three-second countdown whose ticks
 * relabel the join button. When the countdown runs out, or the join button is pressed first, the
 * auto-login callback runs. Tapping the switch-account text instead cancels the countdown and runs
 * the switch callback. Either tap cancels the timer, so onFinish cannot fire a second callback
 * later.
 */
package com.belnonor.game.sdk.view.user;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.util.UserCookies;

import java.util.Locale;

public class AutoLoginView extends FrameLayout implements View.OnClickListener {
    private Activity mActivity;
    private TextView mTvSwitchLoginAccount;
    private Button mBtnJoinGame;
    private CountDownTimer mCountDownTimer;
    private OnAutoLoginListener mOnAutoLoginListener;
    private OnSwitchAccountListener mOnSwitchAccountListener;

    /**
     * Both listeners are called without null checks, so callers must pass non-null ones. The
     * countdown starts inside this constructor, not when the view is attached.
     */
    public AutoLoginView(Activity activity, OnAutoLoginListener onAutoLoginListener, OnSwitchAccountListener onSwitchAccount) {
        super(activity);
        mActivity = activity;
        mOnAutoLoginListener = onAutoLoginListener;
        mOnSwitchAccountListener = onSwitchAccount;
        initViews();
    }

    private void initViews() {
        inflate(mActivity, UtilResources.getLayoutId("ll_login_auto_view"), this);
        String account = UserCookies.getInstance(mActivity).getAccount();

        TextView tvLoginAccount = findViewById(UtilResources.getId("tv_loginAccount"));
        mTvSwitchLoginAccount = findViewById(UtilResources.getId("tv_switchAccount"));
        mTvSwitchLoginAccount.setOnClickListener(this);
        // Inserts the account read from UserCookies into the status line. If no account is stored,
        // the text shows whatever getAccount returned.
        tvLoginAccount.setText(String.format(Locale.getDefault(), "玩家账号 %s 登录中...", account));

        mBtnJoinGame = findViewById(UtilResources.getId("btn_switchLoginAccountSubmit"));
        mBtnJoinGame.setOnClickListener(this);
        // Sets the label to 3 before the timer starts, so the button never shows the layout's
        // default text.
        mBtnJoinGame.setText(mActivity.getResources().getString(UtilResources.getStringId("ll_login_switch_account"), 3));

        mCountDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time. For example, 2995 ms left gives
                // 2, so the label counts down in whole seconds.
                mBtnJoinGame.setText(mActivity.getResources().getString(UtilResources.getStringId("ll_login_switch_account"), Math.abs(millisUntilFinished / 1000))
                );
            }

            @Override
            public void onFinish() {
                mBtnJoinGame.setText(mActivity.getResources().getString(UtilResources.getStringId("ll_login_switch_account"), 0));
                mOnAutoLoginListener.onAutoLoginListener();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnJoinGame) {
            // Cancelling before the callback stops onFinish from invoking auto-login again a
            // moment later.
            mCountDownTimer.cancel();
            mOnAutoLoginListener.onAutoLoginListener();
        } else if (v == mTvSwitchLoginAccount) {
            mCountDownTimer.cancel();
            mOnSwitchAccountListener.onSwitchAccountListener();
        }
    }

    public interface OnAutoLoginListener {
        void onAutoLoginListener();
    }

    public interface OnSwitchAccountListener {
        void onSwitchAccountListener();
    }
}
