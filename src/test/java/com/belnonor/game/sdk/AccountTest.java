/*
 * Tests account features on a test activity against the test server from SdkTestBase: the age
 * check from an ID record, role reporting with good and stale tokens, logout, and the floating
 * button's menu and lifecycle. Request-based tests start a call and wait until a callback code
 * reaches a Calls recorder. They then check the code, the message and the server or view state.
 */
package com.belnonor.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnonor.game.sdk.activity.SDKActivity;
import com.belnonor.game.sdk.data.bean.GameRoleInfo;
import com.belnonor.game.sdk.util.UserCookies;

import org.json.JSONObject;
import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class AccountTest extends SdkTestBase {

    /**
     * checkAge is asynchronous, so this helper waits until the first code is recorded.
     */
    private Calls checkAge() throws Exception {
        Calls calls = new Calls();
        SdkManager.defaultSDK().checkAge(activity, calls);
        waitFor(() -> !calls.codes.isEmpty());
        return calls;
    }

    @Test
    public void checkAgeComputesAgeFromTheRealNameRecord() throws Exception {
        login("player", "secret");
        // A birth date 17 years and one day ago, in yyyyMMdd form, goes between a fixed prefix and
        // suffix of the ID number. The birthday has just passed, so the computed age is exactly 17
        // and the player is not adult.
        String birth = LocalDate.now().minusYears(17).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        server.setIdNumber("player", "110101" + birth + "0011");
        Calls calls = checkAge();
        assertEquals(Integer.valueOf(231), calls.codes.get(0));
        JSONObject age = new JSONObject(calls.inf);
        assertEquals(17, age.getInt("age"));
        assertFalse(age.getBoolean("adult"));
    }

    @Test
    public void checkAgeWithoutRecordGives232() throws Exception {
        login("player", "secret");
        Calls calls = checkAge();
        assertEquals(Integer.valueOf(232), calls.codes.get(0));
        // With no ID record stored, the age check gives 232 and the not-verified message.
        assertEquals("未实名认证", calls.inf);
    }

    @Test
    public void reportGameRoleStoresTheRoleOrGives252() throws Exception {
        login("player", "secret");
        Calls calls = new Calls();
        SdkManager.defaultSDK().reportGameRole(activity, new GameRoleInfo("s1", "One", "r9", "Hero", "30"), calls);
        waitFor(() -> !calls.codes.isEmpty());
        // 251 means the server stored the role, shown as its five fields joined by slashes.
        assertEquals(Integer.valueOf(251), calls.codes.get(0));
        assertEquals("s1/One/r9/Hero/30", server.role("player"));

        // Overwrites the token but keeps the account, so the next report reaches the server with a
        // token it rejects and comes back as 252 with the expired-login message.
        UserCookies.getInstance(activity).saveUserInfo("player", "stale-token");
        SdkManager.defaultSDK().reportGameRole(activity, new GameRoleInfo("s1", "One", "r9", "Hero", "31"), calls);
        // Calls keeps collecting, so the second result sits at index 1.
        waitFor(() -> calls.codes.size() == 2);
        assertEquals(Integer.valueOf(252), calls.codes.get(1));
        assertEquals("登录已失效", calls.inf);
    }

    @Test
    public void logoutClearsTheAccountAndHidesTheButton() throws Exception {
        login("player", "secret");
        SdkManager.defaultSDK().showFloatingButton(activity);
        Calls calls = new Calls();
        SdkManager.defaultSDK().logoutSDK(activity, calls);
        // Checked without waiting, so the test requires logout to give 271 and clear the token
        // synchronously.
        assertEquals(Integer.valueOf(271), calls.codes.get(0));
        assertFalse(UserCookies.getInstance(activity).isLogin());
        // The floating button shown before logout must be gone from the content view.
        assertEquals(0, content().getChildCount());
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void floatingButtonOpensTheMenuAndFollowsTheLifecycle() throws Exception {
        SdkManager sdk = SdkManager.defaultSDK();
        // After init alone no one is logged in, and showing the button adds nothing.
        init("key-1001");
        sdk.showFloatingButton(activity);
        assertEquals(0, content().getChildCount());

        login("player", "secret");
        sdk.showFloatingButton(activity);
        // The root holds the button at index 0 and the menu at index 1, as FloatingViewWindow adds
        // them.
        ViewGroup floating = (ViewGroup) content().getChildAt(0);
        ViewGroup menu = (ViewGroup) floating.getChildAt(1);
        floating.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("用户中心", ((TextView) menu.getChildAt(0)).getText().toString());
        // The second menu entry comes from the items the server sent at login; tapping it must
        // open SDKActivity at position 4 with that item's URL.
        menu.getChildAt(1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SDKActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(4, page.getIntExtra("KEY_POSITION", 0));
        assertTrue(page.getStringExtra("intent_key_web_view_url").endsWith("/page/gift"));

        // onPause removes the button and onResume puts back the same view object; after
        // hideFloatingButton, a resume leaves it out.
        sdk.onPause(activity);
        assertEquals(0, content().getChildCount());
        sdk.onResume(activity);
        assertEquals(floating, content().getChildAt(0));
        sdk.hideFloatingButton();
        sdk.onResume(activity);
        assertEquals(0, content().getChildCount());
    }
}
