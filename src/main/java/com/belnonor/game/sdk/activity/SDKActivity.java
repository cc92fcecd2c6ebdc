/*
 * Shows the URL from intent_key_web_view_url in a full-screen WebView with JavaScript on when
 * KEY_POSITION is 4; any other value, or none since the default is 0, finishes the activity at
 * once.
 */
package com.belnonor.game.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * SDK的页面：KEY_POSITION 为 4 时用WebView打开 intent_key_web_view_url
 */
public class SDKActivity extends Activity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("KEY_POSITION", 0) != 4) {
            finish();
            return;
        }
        // On the finish path mWebView stays null, hence the null check in onBackPressed.
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra("intent_key_web_view_url"));
    }

    //返回键先回退网页，没有上一页时关闭
    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
