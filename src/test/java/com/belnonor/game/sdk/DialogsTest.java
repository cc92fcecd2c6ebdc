/*
 * Tests the customer-service dialog, the bind-tips dialog and the web page activity. Each dialog
 * test initializes against the test server and shows the dialog, then reads views by resource name
 * through dialog() and text(). It taps buttons and checks the started intent and any stored
 * preferences.
 */
package com.belnonor.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.activity.SDKActivity;
import com.belnonor.game.sdk.view.user.BindTipsDialog;
import com.belnonor.game.sdk.view.user.KeFuDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

public class DialogsTest extends SdkTestBase {

    /**
     * Finds a TextView in the currently shown dialog by resource name and returns its text.
     */
    private String text(String id) {
        return ((TextView) dialog().findViewById(UtilResources.getId(id))).getText().toString();
    }

    @Test
    public void keFuDialogShowsTheInitDataAndOpensKfUrl() throws Exception {
        init("key-1001");
        new KeFuDialog(activity).show();
        assertEquals("联系客服", text("titleTextView"));
        assertEquals("扫码添加客服", text("contentTextView"));
        assertEquals("在线客服", text("bottomButton"));
        ImageView qr = dialog().findViewById(UtilResources.getId("imageView"));
        // The QR image loads in the background, so the test waits until a drawable is set.
        waitFor(() -> qr.getDrawable() != null);

        tap("bottomButton");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SDKActivity.class.getName(), page.getComponent().getClassName());
        // The bottom button must open SDKActivity with a URL ending in /page/kefu; the close
        // button then dismisses the dialog.
        assertTrue(page.getStringExtra("intent_key_web_view_url").endsWith("/page/kefu"));
        tap("closeButton");
        assertFalse(dialog().isShowing());
    }

    @Test
    public void bindTipsDialogStoresTheFlagPerTypeOpensTheBindPageAndReportsClose() throws Exception {
        init("key-1001");
        AtomicInteger closed = new AtomicInteger();
        // Type 2 with the don't-show-again box visible and a close counter; with null in the third
        // argument the dialog shows the phone-binding sentence checked below.
        new BindTipsDialog(activity, 2, null, "去绑定", "http://127.0.0.1/page/bind", true, closed::incrementAndGet).show();
        assertEquals("为了您的账号安全，请绑定手机号", text("tv_bindTips"));
        assertEquals("去绑定", text("btn_bindSub"));
        CheckBox box = dialog().findViewById(UtilResources.getId("cb_prompt"));
        assertEquals(View.VISIBLE, box.getVisibility());
        // Checking the box stores not_show_tips_2 in the same preferences file UserCookies uses,
        // and no flag for any other type.
        box.performClick();
        assertTrue(activity.getSharedPreferences("ll_user_cookies", Context.MODE_PRIVATE).getBoolean("not_show_tips_2", false));
        assertFalse(activity.getSharedPreferences("ll_user_cookies", Context.MODE_PRIVATE).contains("not_show_tips_1"));

        tap("btn_bindSub");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, page.getIntExtra("KEY_POSITION", 0));
        assertEquals("http://127.0.0.1/page/bind", page.getStringExtra("intent_key_web_view_url"));
        // Opening the bind page does not count as closing; only iv_close calls the close listener,
        // exactly once.
        assertEquals(0, closed.get());
        tap("iv_close");
        assertEquals(1, closed.get());
    }

    @Test
    public void sdkActivityLoadsTheGivenUrl() {
        Intent intent = new Intent(activity, SDKActivity.class).putExtra("KEY_POSITION", 4)
                .putExtra("intent_key_web_view_url", "http://127.0.0.1/page/user");
        // Builds and starts SDKActivity with position 4 and a URL, then checks that its first
        // content child is a WebView that loaded exactly that URL.
        SDKActivity page = Robolectric.buildActivity(SDKActivity.class, intent).setup().get();
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/page/user", shadowOf(web).getLastLoadedUrl());
    }
}
