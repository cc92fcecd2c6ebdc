/*
 * Plays a scripted session of GameActivity on Robolectric's main looper, failing with an
 * AssertionError when an expected callback code does not show up in time. The server address goes
 * into SdkUrl.BASE_URL before any activity is built, since building one runs onCreate and so
 * initSDK. Each step taps a named view in the most recent dialog and then waits for the codes it
 * should cause, so the steps must follow the order in which the dialogs open.
 */
package com.belnonor.game.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.util.SdkUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/**
 * Runs the example game under Robolectric against the SDK server stand-in, plays the player's taps
 * and prints every callback: a first start with the right appkey (permission dialog, init, bulletin,
 * guest login, role, age, floating button, an unpaid order, logout), then a start with a wrong one.
 * Run: mvn test -Dtest=ExampleRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunner {

    @Test
    public void run() throws Exception {
        SdkServer server = new SdkServer("1001", "key-1001");
        SdkUrl.BASE_URL = server.start();
        server.bulletin = true;
        GameActivity game = start("key-1001").get();

        System.out.println("[player] accepts the permission note");
        tap(ShadowDialog.getLatestDialog(), "btn_confirm");
        // 101 is the init success code; waitFor idles the looper so that its response gets
        // delivered.
        waitFor(() -> game.codes.contains(101));
        System.out.println("[player] closes the bulletin");
        tap(ShadowDialog.getLatestDialog(), "iv_close");
        System.out.println("[player] chooses guest login");
        Dialog login = ShadowDialog.getLatestDialog();
        tap(login, "tv_loginRegister");
        View enter = login.findViewById(UtilResources.getId("btn_loginVisitorGameSuccessSubmit"));
        waitFor(enter::isEnabled);
        System.out.println("[player] enters the game");
        enter.performClick();
        // These are login success 210, a 251 from the role report, and 232, which PlatformAdult
        // sends when the age request returns no data.
        waitFor(() -> game.codes.contains(210) && game.codes.contains(251) && game.codes.contains(232));
        System.out.println("[server] holds the role " + server.role("guest1"));
        System.out.println("[player] taps the floating button, menu items: " + menuItems(game));
        // Waits for a dialog other than the login one, so that the close tap lands on the pay
        // page.
        waitFor(() -> ShadowDialog.getLatestDialog() != login);
        System.out.println("[player] closes the pay page without paying");
        tap(ShadowDialog.getLatestDialog(), "iv_close");
        // 222 is what PlatformPay reports when the order query after the page closes does not say
        // paid.
        waitFor(() -> game.codes.contains(222));
        game.logout();

        System.out.println("[game] starts again with a wrong appkey");
        GameActivity wrong = start("wrong-key").get();
        // 103 is PlatformInit's code for an init request that returns no data, which is the
        // expected answer to a wrong appkey.
        waitFor(() -> wrong.codes.contains(103));
        server.stop();
    }

    private static ActivityController<GameActivity> start(String appkey) {
        Intent intent = new Intent().putExtra("appid", "1001").putExtra("appkey", appkey);
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    /**
     * Assumes the floating view is the content view's last child, with its button at index 0 and
     * its menu at index 1.
     */
    private static String menuItems(GameActivity game) {
        ViewGroup content = game.findViewById(android.R.id.content);
        ViewGroup floating = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        floating.getChildAt(0).performClick();
        ViewGroup menu = (ViewGroup) floating.getChildAt(1);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++) {
            names.append(((TextView) menu.getChildAt(i)).getText()).append("; ");
        }
        menu.getChildAt(0).performClick();
        Intent page = shadowOf(game).getNextStartedActivity();
        return names + "tapping the first opens " + page.getComponent().getShortClassName() + " on "
                + page.getStringExtra("intent_key_web_view_url");
    }

    /**
     * Idling afterwards runs any work the click posted before the next step reads state.
     */
    private static void tap(Dialog dialog, String id) {
        dialog.findViewById(UtilResources.getId(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs up to 1000 rounds of idle plus a 10 ms sleep, about ten seconds; the final check after
     * the loop decides between returning and failing.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the SDK did not answer in time");
        }
    }
}
