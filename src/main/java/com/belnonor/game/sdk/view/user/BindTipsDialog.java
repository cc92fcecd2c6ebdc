/*
 * Builds a modal prompt that asks the player to bind their account, using a message, button label
 * and target URL supplied by the caller. The bind button opens SDKActivity on a web page for that
 * URL and leaves the dialog open. The close icon dismisses the dialog, and every dismissal is
 * reported to the OnCloseListener. When isCancelTips is set, a checkbox lets the player store a
 * not-show-again choice in UserCookies, keyed by the dialog type.
 */
package com.belnonor.game.sdk.view.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.activity.SDKActivity;
import com.belnonor.game.sdk.util.UserCookies;

public class BindTipsDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    private ImageView mIvClose;
    private Button mBtnBind;
    private String mBindText;
    private String mBindUrl;
    private boolean mIsCancelTips;
    private OnCloseListener mOnCloseListener;
    private String mBindTipsContext;
    private int mType;

    /**
     * type keys the stored not-show-again flag. Null or empty text arguments leave the layout's
     * own strings in place. onCloseListener must be non-null because the dismiss listener calls it
     * directly.
     */
    public BindTipsDialog(Activity context, int type, String bindTipsContext, String bindText
            , String bindUrl, boolean isCancelTips, OnCloseListener onCloseListener) {
        super(context, UtilResources.getStyleId("ll_dialog_login"));
        mActivity = context;
        mType = type;
        mBindTipsContext = bindTipsContext;
        mBindText = bindText;
        mBindUrl = bindUrl;
        mIsCancelTips = isCancelTips;
        mOnCloseListener = onCloseListener;
        initViews();
    }

    private void initViews() {
        View v = View.inflate(mActivity, UtilResources.getLayoutId("ll_bind_tips_view"), null);
        setContentView(v);

        DisplayMetrics dm = new DisplayMetrics();// 获取屏幕信息
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的属性
        dialogWindow.getAttributes();
        //参数1为内容显示宽度，参数二为内容显示高度
        FrameLayout.LayoutParams lp;
        // Content width follows the SDK's configured orientation: value 0 takes 62% of the screen
        // width, and any other value takes 94%. On a 1080-pixel-wide screen that is 669 or 1015
        // pixels after the int cast.
        if (SdkManager.defaultSDK().getBoRanSdkSetting().getOrientation() == 0) {
            lp = new FrameLayout.LayoutParams((int) (screenWidth * 0.62F), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new FrameLayout.LayoutParams((int) (screenWidth * 0.94F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.gravity = Gravity.CENTER;
        v.setLayoutParams(lp);

        // The window itself spans the full width with a transparent background, so the narrower,
        // centered content view sets the visible size.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);

        //标题
        TextView tvBindTips = findViewById(UtilResources.getId("tv_bindTips"));
        if (!TextUtils.isEmpty(mBindTipsContext)) {
            tvBindTips.setText(mBindTipsContext);
        }

        mBtnBind = findViewById(UtilResources.getId("btn_bindSub"));
        if (!TextUtils.isEmpty(mBindText)) {
            mBtnBind.setText(mBindText);
        }
        mBtnBind.setOnClickListener(this);

        mIvClose = findViewById(UtilResources.getId("iv_close"));
        mIvClose.setOnClickListener(this);

        CheckBox cbPrompt = findViewById(UtilResources.getId("cb_prompt"));
        // The checkbox is hidden with GONE when tips cannot be cancelled, so it takes no space in
        // the layout.
        if (mIsCancelTips) {
            cbPrompt.setVisibility(View.VISIBLE);
            cbPrompt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle immediately stores the current checked state for this dialog
                    // type. Unchecking therefore writes false again.
                    UserCookies.getInstance(mActivity).setNotShowTipsDialog(mType, isChecked);
                }
            });
        } else {
            cbPrompt.setVisibility(View.GONE);
        }


        setCanceledOnTouchOutside(false);

        // Runs on every dismissal, including the close icon and a back-key cancel, so the caller
        // is told whenever the dialog goes away.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mOnCloseListener.onCloseListener();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnBind) {
            Intent intent = new Intent(mActivity, SDKActivity.class);
            // Position 4 with the URL extra is the same pair KeFuDialog uses to open a web page in
            // SDKActivity. This dialog is not dismissed, so it stays showing behind the new
            // activity.
            intent.putExtra("KEY_POSITION", 4);
            intent.putExtra("intent_key_web_view_url", mBindUrl);
            mActivity.startActivity(intent);
        } else if (v == mIvClose) {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onCloseListener();
    }
}
