/*
 * Checks the pay flow. After a logged-in account calls pay, the SDK is expected to show the
 * order's page, and closing that page reports 223 for a paid order or 222 otherwise.
 * payAndClosePage runs the flow and lets a test mark the order paid on the server before the page
 * closes.
 */
package com.belnonor.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.platform.PayData;

import org.junit.Test;

import java.util.Arrays;

public class PayTest extends SdkTestBase {

    private Calls payAndClosePage(boolean paid) throws Exception {
        login("player", "secret");
        Calls calls = new Calls();
        // Kept so that the wait below can tell when pay has shown a newer dialog than the login
        // one.
        android.app.Dialog loginDialog = dialog();
        SdkManager.defaultSDK().pay(activity, new PayData("g-1", 600, "60 gems"), calls);
        waitFor(() -> dialog() != loginDialog);
        String order = SdkManager.payData.getBoRanOrderNum();
        WebView page = dialog().findViewById(UtilResources.getId("wv_bulletinContent"));
        // The page URL carries the SDK's order number, as the server built it for /order.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/page/pay?order=" + order));
        if (paid) {
            // Flips the server's in-memory paid flag for this order before the page is closed.
            server.markPaid(order);
        }
        tap("iv_close");
        waitFor(() -> !calls.codes.isEmpty());
        return calls;
    }

    @Test
    public void paidOrderGives223WithTheSdkOrderNumber() throws Exception {
        Calls calls = payAndClosePage(true);
        assertEquals(Integer.valueOf(223), calls.codes.get(0));
        assertEquals(SdkManager.payData.getBoRanOrderNum(), calls.inf);
        // The server builds order numbers as "SO", a running count, and the game_order form field.
        assertTrue(calls.inf.startsWith("SO"));
    }

    @Test
    public void unpaidOrderGives222() throws Exception {
        Calls calls = payAndClosePage(false);
        assertEquals(Integer.valueOf(222), calls.codes.get(0));
    }

    @Test
    public void notLoggedInGives222AndASecondClickWithin3sIsDropped() throws Exception {
        init("key-1001");
        Calls calls = new Calls();
        SdkManager.defaultSDK().pay(activity, new PayData("g-1", 600, "60 gems"), calls);
        // Both calls run back to back, so a single code in codes means the second pay was dropped
        // rather than answered.
        SdkManager.defaultSDK().pay(activity, new PayData("g-2", 600, "60 gems"), calls);
        assertEquals(Arrays.asList(222), calls.codes);
        assertEquals("玩家未登录", calls.inf);
    }
}
