/*
 * Dialog that loads a URL in a WebView with JavaScript on and calls the given OnCloseListener when
 * it is dismissed; PlatformPay uses it for the pay page.
 */
package com.belnonor.game.sdk.bulletin;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnonor.game.common.util.UtilResources;

/**
 * 网页弹窗（游戏公告、支付页）：关闭后通知调用方
 */
public class BulletinDialog extends Dialog {

    public BulletinDialog(Activity activity, String url, final OnCloseListener onCloseListener) {
        super(activity, UtilResources.getStyleId("ll_dialog_login"));
        setContentView(UtilResources.getLayoutId("ll_dialog_bulletin"));
        // Outside taps are ignored, leaving the close icon and Back as the ways out.
        setCanceledOnTouchOutside(false);
        WebView webView = findViewById(UtilResources.getId("wv_bulletinContent"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        findViewById(UtilResources.getId("iv_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tied to dismissal rather than to the icon, so Back, the icon and dismiss() all reach
        // onClose; the listener must not be null.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onCloseListener.onClose();
            }
        });
    }

    public interface OnCloseListener {
        void onClose();
    }
}
