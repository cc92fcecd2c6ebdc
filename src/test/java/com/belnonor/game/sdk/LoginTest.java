/*
 * Drives the SDK's login dialogs under Robolectric against the in-process SdkServer and checks
 * what reaches the game's listener. Each test inits through the base helpers, calls login or
 * loginSimple, taps and types into the latest dialog, then pumps the main looper with waitFor
 * until a callback arrives. Code 210 is the success code every login path here expects, with the
 * account as JSON in inf. 211 covers login without a good init, and 272 covers logout.
 */
package com.belnonor.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.data.LoginDataContainer;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.UserCookies;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

public class LoginTest extends SdkTestBase {

    @Test
    public void guestLoginShowsAccountAndDeliversVerifiedUser() throws Exception {
        init("key-1001");
        Calls calls = new Calls();
        SdkManager.defaultSDK().login(activity, calls);
        // With the server down, the guest request cannot succeed.
        server.stop();
        tap("tv_loginRegister");
        // A failed guest request goes back to the choice of entries instead of leaving a dead end.
        waitFor(() -> dialog().findViewById(UtilResources.getId("tv_loginRegister")) != null);
        // start binds a new free port, which can differ from the first one, so BASE_URL has to be
        // pointed at it again. The server's maps survive stop and start, and no account was added,
        // so the next guest is named guest1: passwords.size() + 1 = 1.
        SdkUrl.BASE_URL = server.start();
        tap("tv_loginRegister");
        View enter = dialog().findViewById(UtilResources.getId("btn_loginVisitorGameSuccessSubmit"));
        // The enter button is expected to stay disabled until the guest answer has arrived.
        waitFor(enter::isEnabled);
        assertEquals("guest1", ((TextView) dialog().findViewById(UtilResources.getId("tv_resultAccount"))).getText().toString());
        enter.performClick();
        waitFor(() -> !calls.codes.isEmpty());
        assertEquals(Integer.valueOf(210), calls.codes.get(0));
        assertEquals("guest1", new JSONObject(calls.inf).getString("account"));
        assertTrue(UserCookies.getInstance(activity).isLogin());
        // The server's login answer always carries two items (its user and gift pages), so the
        // container is expected to hold exactly those two.
        assertEquals(2, LoginDataContainer.getInstance().getFloatingItemList().size());
        assertTrue(!dialog().isShowing());
    }

    @Test
    public void phoneLoginWithTheSentCode() throws Exception {
        init("key-1001");
        Calls calls = new Calls();
        SdkManager.defaultSDK().login(activity, calls);
        tap("tv_loginPhone");
        type("edt_loginPhone", "13800000000");
        tap("btn_sendVerifyCode");
        // The server sends no SMS. It keeps a random code from 100000 to 999999 for the phone, and
        // lastCode reads it back.
        waitFor(() -> server.lastCode("13800000000") != null);
        type("edt_loginPhoneVerify", server.lastCode("13800000000"));
        tap("btn_loginPhone");
        waitFor(() -> !calls.codes.isEmpty());
        assertEquals(Integer.valueOf(210), calls.codes.get(0));
        // The server logs a phone login in under the phone number itself, so that number becomes
        // the saved account.
        assertEquals("13800000000", UserCookies.getInstance(activity).getAccount());
    }

    @Test
    public void accountLoginRefusesWrongPasswordAndEmptyFields() throws Exception {
        init("key-1001");
        server.addAccount("player", "secret");
        Calls calls = new Calls();
        SdkManager.defaultSDK().login(activity, calls);
        tap("tv_loginUser");
        type("edt_loginUserUsername", "player");
        tap("btn_loginUserSubmit");
        // This is asserted right after the tap with no waitFor, so the empty password must be
        // refused before any server round trip.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type("edt_loginUserPassword", "wrong");
        tap("btn_loginUserSubmit");
        // A wrong password needs the server's answer, so the test waits for the toast. Its text is
        // the message the server's /login check throws.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog().isShowing());
        assertTrue(calls.codes.isEmpty());

        type("edt_loginUserPassword", "secret");
        // A second tap before the answer must not log the game in twice.
        dialog().findViewById(UtilResources.getId("btn_loginUserSubmit")).performClick();
        tap("btn_loginUserSubmit");
        waitFor(() -> !calls.codes.isEmpty());
        // Keeps the looper running for about a second (50 × 20 ms), so that a second answer from
        // the double click would have time to arrive before the single 210 is asserted.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList(210), calls.codes);
        assertEquals("player", new JSONObject(calls.inf).getString("account"));
    }

    @Test
    public void loginSimpleLogsTheSavedAccountInAgain() throws Exception {
        login("player", "secret");
        Calls calls = new Calls();
        SdkManager.defaultSDK().loginSimple(activity, calls);
        TextView account = dialog().findViewById(UtilResources.getId("tv_loginAccount"));
        assertTrue(account.getText().toString().contains("player"));
        // Advances the looper clock by three seconds, expecting the saved-account dialog to log in
        // on its own after that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> !calls.codes.isEmpty());
        assertEquals(Integer.valueOf(210), calls.codes.get(0));

        SdkManager.defaultSDK().loginSimple(activity, calls);
        // Switching account is expected to lead back to the dialog with the choice of entries.
        tap("tv_switchAccount");
        assertTrue(dialog().findViewById(UtilResources.getId("tv_loginRegister")).isShown());
    }

    @Test
    public void loginBeforeOrAfterFailedInitGives211() throws Exception {
        Calls calls = new Calls();
        // Login before any init, then logout, then init with a key the server's /init check
        // refuses, and login again. init records into its own listener, so calls holds only these
        // three answers.
        SdkManager.defaultSDK().login(activity, calls);
        SdkManager.defaultSDK().logoutSDK(activity, calls);
        init("wrong-key");
        SdkManager.defaultSDK().login(activity, calls);
        assertEquals(Arrays.asList(211, 272, 211), calls.codes);
    }

    @Test
    public void bulletinShowsBeforeLogin() throws Exception {
        // Set before init, because the server only includes bulletin_url in its /init answer while
        // this flag is true.
        server.bulletin = true;
        init("key-1001");
        SdkManager.defaultSDK().login(activity, new Calls());
        Dialog bulletin = dialog();
        WebView page = bulletin.findViewById(UtilResources.getId("wv_bulletinContent"));
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/page/bulletin"));
        tap("iv_close");
        // Closing the bulletin is expected to show a new dialog: the login dialog with its
        // entries.
        assertTrue(bulletin != dialog() && dialog().isShowing());
        assertTrue(dialog().findViewById(UtilResources.getId("tv_loginUser")).isShown());
    }
}
