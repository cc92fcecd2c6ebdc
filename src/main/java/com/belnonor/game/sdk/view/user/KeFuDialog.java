/*
 * Displays a panel whose title, QR image, body text and button label all come from the UserInitRes
 * held by InitDataContainer. Views are built in onCreate, which Dialog runs when first shown, so
 * that record must already be loaded by then. The bottom button opens SDKActivity on a web page at
 * the record's kf_url, and the close button dismisses the dialog. The width depends on the
 * activity's current orientation when the dialog is created.
 */
package com.belnonor.game.sdk.view.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.SdkManager;
import com.belnonor.game.sdk.activity.SDKActivity;
import com.belnonor.game.sdk.data.InitDataContainer;
import com.belnonor.game.sdk.data.bean.UserInitRes;

import java.util.Objects;

public class KeFuDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;

    public KeFuDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SdkManager.defaultSDK().recoverUIConf(mActivity);
        setContentView(UtilResources.getLayoutId("ll_kefu_view"));

        setCanceledOnTouchOutside(false);

        // Landscape uses a fixed width of 1200 raw pixels, not scaled for density. Portrait lets
        // the content size itself.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Objects.requireNonNull(getWindow()).setLayout(1200, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView titleTextView = findViewById(UtilResources.getId("titleTextView"));
        ImageButton closeButton = findViewById(UtilResources.getId("closeButton"));
        MyImageView imageView = findViewById(UtilResources.getId("imageView"));
        TextView contentTextView = findViewById(UtilResources.getId("contentTextView"));
        Button bottomButton = findViewById(UtilResources.getId("bottomButton"));

        closeButton.setOnClickListener(this);
        bottomButton.setOnClickListener(this);

        UserInitRes userInitRes = InitDataContainer.getInstance().userInitRes;
        titleTextView.setText(userInitRes.kf_title);
        // kf_qr is handed to MyImageView as a URL string.
        imageView.setImageURL(userInitRes.kf_qr);
        contentTextView.setText(userInitRes.kf_content);
        bottomButton.setText(userInitRes.kf_button);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Clicks are matched by looking up the resource ids by name again, because the views are
        // not kept in fields.
        if (vId == UtilResources.getId("closeButton")) {
            dismiss();
        } else if (vId == UtilResources.getId("bottomButton")) {
            Intent intent = new Intent(mActivity, SDKActivity.class);
            intent.putExtra("KEY_POSITION", 4);
            // Reads kf_url at click time, so it follows the container's current record, not the
            // one used when the dialog was built.
            intent.putExtra("intent_key_web_view_url", InitDataContainer.getInstance().userInitRes.kf_url);
            mActivity.startActivity(intent);
        }
    }
}
