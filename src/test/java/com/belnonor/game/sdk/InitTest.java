/*
 * Tests SDK initialization and the helpers around it: the first-run permission note, success and
 * failure codes and argument checks. They also cover third-party SDK start-up logging, channel
 * detection from the APK comment, the exit dialog, permission requests and font-scale handling.
 * The tests talk to the test server held by SdkTestBase and record callbacks in Calls.
 */
package com.belnonor.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.belnonor.game.sdk.data.InitDataContainer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class InitTest extends SdkTestBase {

    @Test
    public void firstRunShowsPermissionNoteThenInits() throws Exception {
        // Asks the test server to include a bulletin so the bulletin URL in the init data can be
        // checked.
        server.bulletin = true;
        Calls calls = new Calls();
        SdkManager.defaultSDK().initSDK(activity, setting("key-1001"), calls);
        assertTrue(dialog().isShowing());
        // While the note is showing no init callback has fired; init waits for the confirm tap.
        assertTrue(calls.codes.isEmpty());
        tap("btn_confirm");
        // Confirming stores PERMISSION_CHECK, as PermissionCheckView writes it, and init then
        // completes with 101 and filled init data.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PERMISSION_CHECK", false));
        waitFor(() -> !calls.codes.isEmpty());
        assertEquals(Integer.valueOf(101), calls.codes.get(0));
        InitDataContainer data = InitDataContainer.getInstance();
        assertTrue(data.isInitSuc());
        assertTrue(data.getBulletinUrl().endsWith("/page/bulletin"));
        assertEquals("联系客服", data.userInitRes.kf_title);
        assertTrue(data.userInitRes.kf_qr.endsWith("/qr.png"));

        // the next start skips the note
        android.app.Dialog note = dialog();
        Calls again = new Calls();
        SdkManager.defaultSDK().initSDK(activity, setting("key-1001"), again);
        waitFor(() -> !again.codes.isEmpty());
        // The second init shows no new dialog, since the latest dialog is still the first note,
        // and 101 arrives without a tap.
        assertSame(note, dialog());
        assertEquals(Integer.valueOf(101), again.codes.get(0));
    }

    @Test
    public void refusedOrFailedInitGives103() throws Exception {
        Calls wrong = init("wrong-key");
        // A key the server refuses gives 103 with the server's message and leaves init marked as
        // failed.
        assertEquals(Integer.valueOf(103), wrong.codes.get(0));
        assertEquals("appid或appkey错误", wrong.inf);
        assertFalse(InitDataContainer.getInstance().isInitSuc());

        // With the server stopped the request throws inside Utils.post, so the message begins with
        // its network-failure prefix; the server is restarted for later tests.
        server.stop();
        Calls unreachable = init("key-1001");
        assertEquals(Integer.valueOf(103), unreachable.codes.get(0));
        assertTrue(unreachable.inf, unreachable.inf.startsWith("网络请求失败"));
        server.start();
    }

    @Test
    public void badArgumentsGive103OrThrow() throws Exception {
        SdkManager sdk = SdkManager.defaultSDK();
        Calls calls = new Calls();
        // A null activity, null settings and a call from a worker thread each give 103 rather than
        // throwing, and the last message is the main-thread requirement. Only a null listener
        // throws SDKCallbackListenerNullException.
        sdk.startInitSDK(null, setting("key-1001"), calls);
        sdk.startInitSDK(activity, null, calls);
        // The checked exception is wrapped so the lambda compiles, and join ensures the worker's
        // callback is recorded before the assertions.
        Thread worker = new Thread(() -> {
            try {
                sdk.startInitSDK(activity, setting("key-1001"), calls);
            } catch (SDKCallbackListenerNullException e) {
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        worker.join();
        assertEquals(java.util.Arrays.asList(103, 103, 103), calls.codes);
        assertEquals("请在主线程执行初始化", calls.inf);
        try {
            sdk.startInitSDK(activity, setting("key-1001"), null);
            fail();
        } catch (SDKCallbackListenerNullException expected) {
        }
    }

    @Test
    public void adSdksStartOnlyOnFirstCall() throws Exception {
        init("key-1001");
        SdkManager.defaultSDK().InitOtherSDK_V2("first", "Game");
        SdkManager.defaultSDK().InitOtherSDK_V2("second", "Game");
        // Gathers log lines from two tags; only the first call's appId appears, so the second call
        // started nothing.
        String started = ShadowLog.getLogs().stream().filter(l -> l.tag.equals("AppLog") || l.tag.equals("TurboAgent"))
                .map(l -> l.msg).collect(Collectors.joining("\n"));
        assertEquals("init appId=first channel=yxchannelmain uriConfig=0 imei=false autoTrack=true log=true play=true"
                + " encrypt=false\ninit appId=first appName=Game channel=yxchannelmain debug=true", started);
    }

    @Test
    public void channelComesFromApkCommentElsePlatformName() throws Exception {
        File apk = File.createTempFile("game", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            // The zip comment has spaces around the channel name, and the expected result shows it
            // is trimmed.
            zip.setComment(" channel_88 ");
        }
        String installed = activity.getApplicationInfo().sourceDir;
        // Pointing sourceDir at the temporary APK makes init read the channel from it; restoring
        // the installed path falls back to the platform channel name.
        activity.getApplicationInfo().sourceDir = apk.getPath();
        init("key-1001");
        assertEquals("channel_88", SdkManager.getChannel());

        activity.getApplicationInfo().sourceDir = installed;
        init("key-1001");
        assertEquals("yxchannelmain", SdkManager.getChannel());
    }

    @Test
    public void exitGameDialogGives241Or242() {
        Calls calls = new Calls();
        // The first exitGame call returns false and shows a dialog whose negative button gives
        // 242. On a second call the positive button gives 241, so the codes arrive in that order.
        assertFalse(SdkManager.defaultSDK().exitGame(activity, KeyEvent.KEYCODE_BACK, null, calls));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        SdkManager.defaultSDK().exitGame(activity, KeyEvent.KEYCODE_BACK, null, calls);
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(java.util.Arrays.asList(242, 241), calls.codes);
    }

    @Test
    public void askPermissionsRequestsStorageAndPhone() {
        SdkManager.defaultSDK().askPermissions(activity);
        // Expects request code 1 with two permissions, storage and phone per the test name.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void recoverUIConfUndoesFontScaleAndResetRestoresApplicationConf() {
        Configuration config = activity.getResources().getConfiguration();
        // Raises the activity's font scale to 1.3, which recoverUIConf must bring back to 1.0.
        config.fontScale = 1.3f;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        SdkManager.defaultSDK().recoverUIConf(activity);
        assertEquals(1.0f, activity.getResources().getConfiguration().fontScale, 0);

        // Sets the application's font scale to 1.2; resetUIConf copies it onto the activity, which
        // then reads 1.2.
        activity.getApplication().getResources().getConfiguration().fontScale = 1.2f;
        SdkManager.defaultSDK().resetUIConf(activity);
        assertEquals(1.2f, activity.getResources().getConfiguration().fontScale, 0);
    }
}
