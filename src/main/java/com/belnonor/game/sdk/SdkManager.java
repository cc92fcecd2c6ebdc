/*
 * Acts as the single entry point through which the game drives account, payment, real-name,
 * role-report, floating-button, exit and lifecycle calls. initSDK shows a one-time permission
 * dialog when needed, then startInitSDK validates input on the main thread, gathers device info,
 * loads the channel and ad plugins, resolves the platform name and channel ids, and starts
 * platform init. Login, loginSimple, checkAge and logoutSDK pass the same gate (settings, channel,
 * init-success flag, network), and pay and reportGameRole check the init-success flag first. The
 * game's listeners are kept in fields, and the getOn*Listener wrappers forward results to them and
 * notify the ad plugin. startInitSDK must run before the other calls, because the settings,
 * channel and plugins come from it.
 */
package com.belnonor.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.hume.readapk.HumeSDK;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.kwai.monitor.payload.TurboHelper;
import com.belnonor.game.common.util.ApkCommentChannelHelper;
import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.advertising.IAdvertisingSdk;
import com.belnonor.game.sdk.autosdf.AdsSdkPlugin;
import com.belnonor.game.sdk.autosdf.AutoSdkPlugin;
import com.belnonor.game.sdk.bulletin.BulletinDialog;
import com.belnonor.game.sdk.data.InitDataContainer;
import com.belnonor.game.sdk.data.LoginDataContainer;
import com.belnonor.game.sdk.data.bean.GameRoleInfo;
import com.belnonor.game.sdk.information.SystemInfo;
import com.belnonor.game.sdk.liefycle.ActivityLifecycle;
import com.belnonor.game.sdk.platform.IPlatformSdk;
import com.belnonor.game.sdk.platform.PayData;
import com.belnonor.game.sdk.platform.PlatformAdult;
import com.belnonor.game.sdk.platform.PlatformCallBackListener;
import com.belnonor.game.sdk.platform.PlatformInit;
import com.belnonor.game.sdk.platform.PlatformLogin;
import com.belnonor.game.sdk.platform.PlatformPay;
import com.belnonor.game.sdk.platform.PlatformTrumpetLogin;
import com.belnonor.game.sdk.task.liulian.UpdateGameRoleTask;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.UserCookies;
import com.belnonor.game.sdk.util.Utils;
import com.belnonor.game.sdk.view.user.PermissionCheckView;
import com.belnonor.game.sdk.widget.floating.FloatingViewWindow;

/**
 * SDK主管理类（单例模式）
 */

public class SdkManager {
    /**
     * Tag used by most Log calls in this class.
     */
    public static String SboRanSdkTag = "SboRanSdk";
    /**
     * Selects the channel that getChannel returns: 2 gives mKsChannel, and any other value gives
     * mChannel. It is not assigned anywhere in this class.
     */
    public static int appType ;
    public static final int SDK_VERSION_CODE = 914;
    public static final String SDK_VERSION_NAME = "v9.1.4";//版本号

    /**
     * Null until the first defaultSDK call. onDestroy resets it to null, so a later defaultSDK
     * call builds a fresh manager that has to be initialized again.
     */
    private static SdkManager sdkManager;//Sdk引用
    /**
     * Fallback name that startInitSDK replaces with a non-empty name from the channel plugin.
     * initChannel also uses it as the last fallback for both channel ids.
     */
    private static String mPlatformName = "yxchannelmain";//存储平台号 默认是yxchannelmain
    /**
     * Null until initChannel runs inside the startInitSDK callback. Until then getChannel returns
     * null, and the login, check-age and logout gates fail.
     */
    private static String mChannel;
    /**
     * Filled by initChannel in the same way as mChannel, but from its own source first.
     */
    private static String mKsChannel;//快手渠道号
    /**
     * Most public methods overwrite this with the activity they receive. Callbacks and wrappers
     * that run later use whichever activity was stored last.
     */
    private Activity mActivity; //上下文对象 赋值在调用的方法前一定要赋值 不能直接调用 会被其他事件来取代
    /**
     * Starts as an empty default so the gate checks can read getAppid and getAppkey before init
     * without hitting null. startInitSDK replaces it with a copy of the caller's settings.
     */
    private SboRanSdkSetting mBoRanSdkSetting = new SboRanSdkSetting();  //外层传递过来的SDK配置参数存储
    //回调监听器
    private SDKCallBackListener mOnCheckAgeListener; //获取实名回调监听器
    /**
     * Set by startInitSDK. The wrapper from getOnInitListener reads it only when it fires, so that
     * wrapper must not fire before init has stored it.
     */
    private SDKCallBackListener mOnInitListener; //初始化回调监听器
    /**
     * The wrappers from getOnLoginListener and getOnTrumpetLoginListener forward to whatever
     * listener this holds at call time, so a newer login call redirects results that are still
     * pending.
     */
    private SDKCallBackListener mOnLoginListener;    //登录二次验证后回调监听器
    /**
     * Stored only when pay passes every check. The getOnPayListener wrapper forwards to it.
     */
    private SDKCallBackListener mOnPayListener; //支付回调监听器
    /**
     * Can be set before init through setOnLogoutListener. startInitSDK then hands it to the
     * channel plugin once the plugin is loaded.
     */
    private SDKCallBackListener mOnLogoutListener;   //游戏内部登出回调监听器
    /**
     * Set on every logoutSDK call and read inside the plugin's logout callback.
     */
    private SDKCallBackListener mOnLogoutSDKListener;    //SDK一键登出回调监听器

    private Context mContext;
    /**
     * Remembers that the game asked for the button. onResume then re-shows it after onPause hid
     * the SDK-owned window.
     */
    private boolean isUserShowFloatingView = false; //用户当前是否是需要显示悬浮按钮
    /**
     * Created lazily on the first show and reused after that. A hide request before any show only
     * logs.
     */
    private FloatingViewWindow mFloatingViewWindow; //悬浮按钮实例
    /**
     * May stay null when no channel plugin is found. Every use below checks for null first.
     */
    private IPlatformSdk mPlatformSdk; //多渠道SDK实例引用
    /**
     * Loaded only in startInitSDK, so it is null before init and lifecycle calls skip it until
     * then.
     */
    private IAdvertisingSdk mAdvertisingSdk;//多平台广告联盟实例引用

    /**
     * Minimum gap in milliseconds between accepted pay calls.
     */
    private static final long PAY_CLICK_INTERVAL_TIME = 3000; //两次支付点击间隔时间
    /**
     * Starts at 0, so the first pay call always passes the interval check.
     */
    private long mLastPayClickTime; //上次支付点击时间点
    /**
     * Static so the pay wrapper can attach the order number to the same data that pay received.
     */
    public static PayData payData;
    /**
     * An empty value means InitOtherSDK_V2 has not run yet. Once it is set, repeated calls do
     * nothing.
     */
    private String appId = "";//抖音、快手Sdk信息
    private String appName = "";

    /**
     * Public flag that nothing in this class reads or writes.
     */
    public boolean isPermissionChecked = false;

    private SdkManager() {
    }

    /**
     * Lazy creation with a double check: the outer test skips the lock after the instance exists,
     * and the inner test stops two threads that both saw null from creating two managers.
     */
    public static SdkManager defaultSDK() {
        if (sdkManager == null) {
            synchronized (SdkManager.class) {
                if (sdkManager == null) {
                    sdkManager = new SdkManager();
                }
            }
        }
        return sdkManager;
    }

    //初始化SDK
    public void initSDK(final Activity activity, final SboRanSdkSetting sboRanSdkSetting, final SDKCallBackListener callBackListener) throws SDKCallbackListenerNullException {
        //预处理资源操作
        UtilResources.initResourcesContext(activity);
        // The PERMISSION_CHECK flag in the default preferences decides whether the permission
        // dialog is shown. This class never writes the flag.
        SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(activity);
        boolean checked = preferences.getBoolean("PERMISSION_CHECK", false) ;
        if(!checked){
            // When the dialog is shown, init is deferred until it is dismissed. In that path a
            // null-listener exception is only printed instead of reaching the caller.
            final PermissionCheckView permissionCheckView = new PermissionCheckView(activity);
            permissionCheckView.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            permissionCheckView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try {
                        startInitSDK(activity, sboRanSdkSetting, callBackListener);
                    } catch (SDKCallbackListenerNullException e) {
                        e.printStackTrace();
                    }
                    // Runs after init starts and puts the application-level display configuration
                    // back onto the activity, using the static singleton reference.
                    sdkManager.resetUIConf(activity);
                }
            });
            permissionCheckView.show();
        }else {
            startInitSDK(activity, sboRanSdkSetting, callBackListener);
        }
    }

    /**
     * Does the actual init. Validation failures report code 103 through the listener, except a
     * null listener, which has no way to be reported and is thrown instead.
     */
    public void startInitSDK(final Activity activity, final SboRanSdkSetting sboRanSdkSetting, final SDKCallBackListener callBackListener) throws SDKCallbackListenerNullException {
        //初始化信息
        mContext = activity;
        Log.i(SboRanSdkTag, "initSDK -> " + SDK_VERSION_NAME);
        if (callBackListener == null) {
            throw new SDKCallbackListenerNullException("回调侦听器（listener）为空");
        }
        if (activity == null) {
            callBackListener.callBack(103, "Context 上下文不存在");
            return;
        }
        if (sboRanSdkSetting == null) {
            callBackListener.callBack(103, "SboRanSdkSetting不能为空");
            return;
        }
        //判断当前线程是否为UI线程 错误异常返回信息
        if (Looper.getMainLooper() != Looper.myLooper()) {
            callBackListener.callBack(103, "请在主线程执行初始化");
            return;
        }
        // Works from a copy, so later changes to the caller's object do not affect the SDK.
        // skipSplash is forced true on the copy only.
        mBoRanSdkSetting = new SboRanSdkSetting(sboRanSdkSetting); //开放平台的SDK参数
        SdkUrl.DEBUG = mBoRanSdkSetting.isDEBUG();
        mBoRanSdkSetting.setSkipSplash(true);
        mActivity = activity;
        mOnInitListener = callBackListener;
        // The network result is ignored here. Init continues even when offline.
        Utils.getInstance().checkNet(mActivity);

        // All further setup, including the plugin loading and channel resolution below, happens
        // inside this callback after the device info is delivered.
        new SystemInfo(activity, new SystemInfo.OnValueCallback() {
            @Override
            public void onCallback(SystemInfo.Data inf) {
                Log.e(SboRanSdkTag, inf.toString());
                Utils.getInstance().setInformation(inf);
                // Loads the plugin only once. A plugin that is already present is kept.
                if (mAdvertisingSdk == null) {
                    //使用反射自动加载多平台广告联盟
                    mAdvertisingSdk = AdsSdkPlugin.getInstance().getAdsPlatformSdk();
                }
                if (mAdvertisingSdk != null) {
                    Log.i(SboRanSdkTag, "adsPlatform: " + mAdvertisingSdk.getAdsPlatform());
                }

                // onCreate may already have loaded the channel plugin. In that case the same
                // instance is reused, so its lifecycle state stays consistent.
                if (mPlatformSdk == null) {
                    //使用反射自动加载多渠道SDK
                    mPlatformSdk = AutoSdkPlugin.getInstance().getAutoPlatformSdk();
                }

                if (mPlatformSdk != null) {
                    // The default name is kept when no plugin exists or the plugin returns an
                    // empty name.
                    if (!TextUtils.isEmpty(mPlatformSdk.getPlatformName(activity))) {
                        Log.i(SboRanSdkTag, "platformName" + mPlatformSdk);
                        mPlatformName = mPlatformSdk.getPlatformName(activity);
                    }
                }
                // Must follow the platform-name step, because initChannel falls back to
                // mPlatformName when no channel can be read.
                initChannel();
                Log.i(SboRanSdkTag, "platformName = " + mPlatformName + " _ channel = " + mChannel);
                // Passes on a logout listener that the game registered before init, once the
                // plugin exists.
                if (mPlatformSdk != null && mOnLogoutListener != null) {
                    mPlatformSdk.setOnLogoutListener(mOnLogoutListener);
                }

                // Both PlatformPay and PlatformAdult receive the plugin reference even when it is
                // null.
                PlatformPay.getInstance().setPlatformSdk(mPlatformSdk);
                //初始化实名 mPlatformSdk 可能为空
                PlatformAdult.getInstance(mActivity).setPlatformSdk(mPlatformSdk);

                PlatformInit platformInit = new PlatformInit(activity, mBoRanSdkSetting, mPlatformSdk);
                // When platform init signals completion, the channel plugin, if present, gets the
                // current activity and settings so it can finish its own setup.
                platformInit.initPlatform(new PlatformInit.OnLiuLianInitCompleteListener() {
                    @Override
                    public void onLiuLianInitComplete() {
                        if (mPlatformSdk != null) {
                            mPlatformSdk.onLiuLianInitComplete(mActivity, mBoRanSdkSetting);
                        }
                    }
                });
            }
        });
    }

    //巨量及快手SDK 初始化
    public void InitOtherSDK_V2(String appId, String appName) {
        if ("".equals(this.appId)) {
            this.appId = appId;
            this.appName = appName;
            Log.d("initTikTokSDK0523", appId + " " + appName + " " + mChannel);
            // AppLog is configured with the appId and mChannel, while TurboAgent below receives
            // mKsChannel, so the two SDKs can report different channels.
            InitConfig initConfig = new InitConfig(this.appId, mChannel);
            initConfig.setUriConfig(0);
            initConfig.setImeiEnable(false);
            initConfig.setAutoTrackEnabled(true);
            initConfig.setLogEnable(true);
            initConfig.setEnablePlay(true);
            AppLog.setEncryptAndCompress(false);
            // Uses the context and activity stored by earlier calls rather than parameters, so
            // this must not run before an activity has been stored.
            AppLog.init(mContext, initConfig, mActivity);
            Log.d("initTikTokSDK0523", "巨量初始化结束。");

            Log.d("InitKuaiShouSDK0523", appId + " " + appName + " " + mKsChannel);
            TurboConfig turboConfig = TurboConfig.TurboConfigBuilder
                    .create(mActivity)
                    .setAppId(this.appId)
                    .setAppName(this.appName)
                    .setAppChannel(mKsChannel)
                    .setEnableDebug(true)
                    .build();
            TurboAgent.init(turboConfig);
            Log.d("InitKuaiShouSDK0523", "快手Sdk初始化结束");
        }
    }

    //登录验证
    public void login(Activity activity, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        mActivity = activity;
        if (listener == null) {
            throw new SDKCallbackListenerNullException("登录回调侦听器（listener）为空！");
        }
        mOnLoginListener = listener;
        // Example: before init, the default settings return an empty appid, so the game receives
        // 211 "未初始化SDK！" and no dialog opens. All four conditions must hold for login to go on.
        if (Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppid())
                || Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppkey())
                || Utils.getInstance().isEmpty(getChannel())
                || !InitDataContainer.getInstance().isInitSuc()) {
            mOnLoginListener.callBack(211, "未初始化SDK！");
            return;
        }
        if (!Utils.getInstance().checkNet(activity)) {
            mOnLoginListener.callBack(211, "网络不可用");
            return;
        }
        String bulletinUrl = InitDataContainer.getInstance().getBulletinUrl();
        if (TextUtils.isEmpty(bulletinUrl)) {
            //游戏公告地址为空时,跳过公告步骤直接登录
            PlatformLogin platformLogin = new PlatformLogin(activity, mBoRanSdkSetting, mPlatformSdk, mOnLoginListener);
            platformLogin.platformLogin(false);
        } else {
            //游戏公告webview 实例化 回调后允许登录SDK
            BulletinDialog bulletinDialog = new BulletinDialog(mActivity, bulletinUrl, new BulletinDialog.OnCloseListener() {
                @Override
                public void onClose() {
                    PlatformLogin platformLogin = new PlatformLogin(activity, mBoRanSdkSetting, mPlatformSdk, mOnLoginListener);
                    platformLogin.platformLogin(false);
                }
            });
            bulletinDialog.show();   //公告弹窗显示
        }
    }

    //开启快登
    private void trumpetLogin(Activity activity) {
        mActivity  = activity;
        PlatformTrumpetLogin platformTrumpetLogin = new PlatformTrumpetLogin(mActivity);
        platformTrumpetLogin.platformLogin(); //内部托管登录回调 不通过mOnLoginListener传递
    }

    /**
     * 登录验证(有快登)
     * @param listener 登录回调
     */
    public void loginSimple(Activity activity,SDKCallBackListener listener) throws SDKCallbackListenerNullException{
        mActivity = activity;
        if(listener==null){
            throw new SDKCallbackListenerNullException("登录回调侦听器（listener）为空！");
        }
        mOnLoginListener = listener;
        if (Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppid())
                || Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppkey())
                || Utils.getInstance().isEmpty(getChannel())
                || !InitDataContainer.getInstance().isInitSuc()) {
            mOnLoginListener.callBack(211, "未初始化SDK！");
            return;
        }
        if (!Utils.getInstance().checkNet(activity)) {
            mOnLoginListener.callBack(211, "网络不可用");
            return;
        }
        String bulletinUrl = InitDataContainer.getInstance().getBulletinUrl();
        if (TextUtils.isEmpty(bulletinUrl)) {
            //游戏公告地址为空时,跳过公告步骤直接登录
            PlatformLogin platformLogin = new PlatformLogin(activity, mBoRanSdkSetting, mPlatformSdk, mOnLoginListener);
            platformLogin.platformLogin(true);
        } else {
            //游戏公告webview 实例化 回调后允许登录SDK
            BulletinDialog bulletinDialog = new BulletinDialog(mActivity, bulletinUrl, new BulletinDialog.OnCloseListener() {
                @Override
                public void onClose() {
                    PlatformLogin platformLogin = new PlatformLogin(activity, mBoRanSdkSetting, mPlatformSdk, mOnLoginListener);
                    platformLogin.platformLogin(true);
                }
            });
            bulletinDialog.show();   //公告弹窗显示
        }
    }

    //支付
    public void pay(Activity activity, PayData data, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        // Throttle example: an accepted call at t=10000 stores 10000. A call at 12500 gives 2500 <
        // 3000 and returns with no callback at all. A call at 13000 gives 3000 and passes.
        long nowTime = System.currentTimeMillis();
        long intervalTime = nowTime - mLastPayClickTime;
        if (intervalTime < PAY_CLICK_INTERVAL_TIME) {
            //两次支付点击间隔时间需要大于3秒
            return;
        }
        // The timestamp is updated before the other checks, so a call that later fails validation
        // still starts a new 3-second window.
        mLastPayClickTime = System.currentTimeMillis();
        if (listener == null) {
            throw new SDKCallbackListenerNullException("回调侦听器（listener）为空");
        }
        if (!InitDataContainer.getInstance().isInitSuc()) {
            listener.callBack(222, "SDK未初始化成功");
            return;
        }
        if (activity == null) {
            listener.callBack(222, "Context 上下文不存在");
            return;
        }
        mActivity = activity;
        if (!Utils.getInstance().checkNet(activity)) {
            listener.callBack(222, "网络不可用");
            return;
        }

        // Only logged-in users can pay. The listener and data are stored before the platform pay
        // starts, so the pay wrapper can find both when the result arrives.
        if (UserCookies.getInstance(activity).isLogin()) {
            mOnPayListener = listener;
            payData = data;
            PlatformPay.getInstance().platformPay(activity);
        } else {
            listener.callBack(222, "玩家未登录");
        }
    }

    //获取实名
    public void checkAge(Activity activity, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        mActivity = activity;
        if (listener == null) {
            throw new SDKCallbackListenerNullException("获取实名回调侦听器（listener）为空！");
        }
        mOnCheckAgeListener = listener;
        if (Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppid())
                || Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppkey())
                || Utils.getInstance().isEmpty(getChannel())
                || !InitDataContainer.getInstance().isInitSuc()) {
            mOnCheckAgeListener.callBack(211, "未初始化SDK！");
            return;
        }
        if (!Utils.getInstance().checkNet(activity)) {
            mOnCheckAgeListener.callBack(211, "网络不可用");
            return;
        }
        PlatformAdult.getInstance(activity).checkAge(listener);
    }

    /**
     * 上传角色信息（必调接口）
     * @param activity 调用上下文对象
     * @param gameRoleInfo 游戏角色信息
     * @param listener 上传结果监听回调
     */
    public void reportGameRole(Activity activity, GameRoleInfo gameRoleInfo, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        if (listener == null) {
            throw new SDKCallbackListenerNullException("登录回调侦听器（listener）为空！");
        }
        if (gameRoleInfo == null) {
            throw new SDKCallbackListenerNullException("角色信息对象为空（gameRoleInfo）为空！");
        }
        if (!InitDataContainer.getInstance().isInitSuc()) {
            listener.callBack(103, "SDK未初始化成功");
            return;
        }
        //提交游戏角色信息
        UpdateGameRoleTask.getInstance(activity).updateGameRole(listener, gameRoleInfo);
        if (mPlatformSdk != null) {
            mPlatformSdk.commitGameRole(activity, gameRoleInfo);
        }
        if (mAdvertisingSdk != null) {
            mAdvertisingSdk.roleEvent(activity, gameRoleInfo);
        }
    }

    //SDK账号退出
    public void logoutSDK(Activity activity, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        mActivity = activity;
        if (listener == null) {
            throw new SDKCallbackListenerNullException("退出回调侦听器（listener）为空！");
        }
        mOnLogoutSDKListener = listener;
        if (Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppid())
                || Utils.getInstance().isEmpty(mBoRanSdkSetting.getAppkey())
                || Utils.getInstance().isEmpty(getChannel())
                || !InitDataContainer.getInstance().isInitSuc()) {
            mOnLogoutSDKListener.callBack(272, "未初始化SDK！");
            return;
        }

        if (!Utils.getInstance().checkNet(activity)) {
            mOnLogoutSDKListener.callBack(272, "网络不可用");
            return;
        }
        if (mPlatformSdk != null) {
            mPlatformSdk.logoutPlatformSDK(activity, new PlatformCallBackListener() {
                @Override
                public void callBack(int code, String inf, boolean isCloseView) {
                    switch (code) {
                        case 12:
                            mOnLogoutSDKListener.callBack(271, "SDK登出成功");
                            break;

                        case 13:
                            mOnLogoutSDKListener.callBack(272, "SDK账号登出失败");
                    }
                }
            });

        } else {
            //清除用户信息对象
            UserCookies.getInstance(mActivity).clearUserInfo();
            // Also clears isUserShowFloatingView, so onResume will not bring the button back after
            // logout.
            hideFloatingButton();
            mOnLogoutSDKListener.callBack(271, "SDK登出成功");
        }

    }

    //显示悬浮按钮
    public void showFloatingButton(Activity activity) {
        if (!InitDataContainer.getInstance().isInitSuc()) {
            Log.i(SboRanSdkTag, "游戏SDK未初始化成功，不执行 showFloatingButton");
            return;
        }
        mActivity = activity;
        // The flag is set even when the window can't appear yet (for example, not logged in), so
        // every onResume retries the show.
        isUserShowFloatingView = true;
        //SDK外层悬浮框显示
        handlerShowBoRanFloatingView(true);
        //刷新悬浮框数据
        if (mFloatingViewWindow != null) {
            mFloatingViewWindow.refItemsData();
        }
        //SDKManager管理的当前平台类不为空
        if (mPlatformSdk != null && mBoRanSdkSetting != null) {
            //悬浮窗由渠道平台显示
            if (mBoRanSdkSetting.getLockFloatingCannelStatus() == 2) {
                mPlatformSdk.showFloatView(activity);
            }
        }
    }

    //隐藏悬浮窗
    public void hideFloatingButton() {
        if (!InitDataContainer.getInstance().isInitSuc()) {
            Log.i(SboRanSdkTag, "游戏SDK未初始化成功，不执行 hideFloatingButton");
            return;
        }
        //SDK外层悬浮框隐藏
        handlerShowBoRanFloatingView(false);
        isUserShowFloatingView = false;
        //SDKManager管理的当前平台类不为空
        if (mPlatformSdk != null && mBoRanSdkSetting != null) {
            //悬浮窗由渠道平台隐藏
            if (mBoRanSdkSetting.getLockFloatingCannelStatus() == 2) {
                mPlatformSdk.closeFloatView(mActivity);
            }
        }
    }

    /**
     * @param status true 显示SDK外层悬浮窗
     */
    private void handlerShowBoRanFloatingView(boolean status) {
        if (mBoRanSdkSetting != null) {
            //悬浮窗由SDK自身托管
            if (mBoRanSdkSetting.getLockFloatingCannelStatus() == 1) {
                if (status) {
                    Log.i(SboRanSdkTag, "开始悬浮框调用");
                    //判断用户是否登录 未登录不显示
                    if (!UserCookies.getInstance(mActivity).isLogin() || LoginDataContainer.getInstance().getFloatingItemList() == null) {
                        Log.i(SboRanSdkTag, "悬浮框调用异常:请先登录");
                        return;
                    }

                    if (mFloatingViewWindow == null) {
                        mFloatingViewWindow = new FloatingViewWindow(mActivity);
                    }
                    mFloatingViewWindow.showFloatingView();
                } else {
                    if (mFloatingViewWindow == null) {
                        Log.i(SboRanSdkTag, "悬浮框隐藏失败（当前没有显示）");
                        return;
                    }
                    mFloatingViewWindow.hideFloatingView();
                }
            }
        }
    }

    //Activity生命周期
    public void onCreate(Activity activity) {
        Log.i(SboRanSdkTag, "SDK Lifecycle -> " + " onCreate");
        if (mPlatformSdk == null) {
            //SDKManager内托管的当前平台类不存在 需要实例化
            mPlatformSdk = AutoSdkPlugin.getInstance().getAutoPlatformSdk();
        }
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onCreate(activity, activity.getIntent());
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onCreate(activity, activity.getIntent());
        }
    }

    public void onStart(Activity activity) {
        Log.i(SboRanSdkTag, "SDK Lifecycle -> " + " onStart");
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onStart(activity);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onStart(activity);
        }
    }

    public void onRestart(Activity activity) {
        Log.i(SboRanSdkTag, "SDK Lifecycle ->" + " onRestart");
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onRestart(activity);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onRestart(activity);
        }
    }

    /**
     * Hides only the SDK-owned window and leaves isUserShowFloatingView as it is, so onResume can
     * restore the window.
     */
    public void onPause(Activity activity) {
        Log.i(SboRanSdkTag, "SDK Lifecycle -> " + " onPause");
        //暂停时隐藏SDK外层悬浮框
        handlerShowBoRanFloatingView(false);
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onPause(activity);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onPause(activity);
        }
    }

    public void onResume(Activity activity) {
        Log.i(SboRanSdkTag, "SDK Lifecycle ->" + " onResume"
                + "... isUserShowFloatingView = " + isUserShowFloatingView);
        // Re-showing goes through showFloatingButton, which again needs init success and, for the
        // SDK window, a logged-in user.
        if (isUserShowFloatingView) {
            //用户之前显示过悬浮按钮时重新显示
            showFloatingButton(activity);
        }
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onResume(activity);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onResume(activity);
        }
    }

    public void onStop(Activity activity) {
        Log.i(SboRanSdkTag, "SDK Lifecycle -> " + " onStop");
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onStop(activity);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onStop(activity);
        }
    }

    /**
     * Forwards to both plugins first, then drops the stored references and the singleton. After
     * this, the game has to call defaultSDK and init again before using any other method.
     */
    public void onDestroy(Activity activity) {
        Log.i(SboRanSdkTag, "SDK Lifecycle -> " + " onDestroy");
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onDestroy(activity);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onDestroy(activity);
        }
        // Unregisters lifecycle tracking from the application and releases UtilResources, which
        // initSDK set up with initResourcesContext.
        ActivityLifecycle.unregister(activity.getApplication());
        UtilResources.destroy();
        mActivity = null;
        mOnInitListener = null;
        mOnLoginListener = null;
        mOnLogoutListener = null;
        mOnPayListener = null;
        mPlatformSdk = null;
        sdkManager = null;
        mOnCheckAgeListener = null;
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.i(SboRanSdkTag, "SDK Lifecycle -> " + " onNewIntent");
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onNewIntent(activity, intent);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onNewIntent(activity, intent);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Log.i(SboRanSdkTag, "SDK Lifecycle -> " + " onActivityResult");
        if (mPlatformSdk != null && mPlatformSdk.getLifecycle() != null) {
            mPlatformSdk.getLifecycle().onActivityResult(activity, requestCode, resultCode, intent);
        }
        if (mAdvertisingSdk != null && mAdvertisingSdk.getLifecycle() != null) {
            mAdvertisingSdk.getLifecycle().onActivityResult(activity, requestCode, resultCode, intent);
        }
    }

    //设置游戏内部登出回调监听
    public void setOnLogoutListener(SDKCallBackListener listener) {
        Log.i(SboRanSdkTag, "SDK ->  setOnLogoutListener");
        mOnLogoutListener = listener;
        if (mPlatformSdk != null) {
            mPlatformSdk.setOnLogoutListener(listener);
        }
    }

    /**
     * 托管当前平台的退出接口
     * @return
     */
    public boolean exitGame(Activity activity, int keyCode, KeyEvent event, final SDKCallBackListener sdkCallBackListener) {
        Log.i(SboRanSdkTag, "SDK ->  exitGame");
        if (mPlatformSdk != null) {
            return mPlatformSdk.exitGame(activity, keyCode, event, sdkCallBackListener);
        } else if (sdkCallBackListener != null) {
            new AlertDialog.Builder(activity).setMessage("是否退出当前游戏？")
                    .setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sdkCallBackListener.callBack(242, null);
                        }
                    }).setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mAdvertisingSdk != null) {
                                // Tells the ad plugin about the quit before the game's listener
                                // gets 241.
                                mAdvertisingSdk.gameHasQuit(mActivity);
                            }
                            sdkCallBackListener.callBack(241, null);
                        }
                    }).create().show();
        }
        return false;
    }

    /**
     * Logs appType on every call and returns null before initChannel has run. Example: appType 2
     * returns mKsChannel, while 0 or 1 both return mChannel.
     */
    public static String getChannel() {
        Log.d("getChannel", String.valueOf(appType));
        if (appType == 1) {
            return mChannel;
        } else if (appType == 2) {
            return mKsChannel;
        } else {
            return  mChannel;
        }
    }

    public SboRanSdkSetting getBoRanSdkSetting() {
        return mBoRanSdkSetting;
    }
    //外部使用的监听对象 初始化后返回给开发者使用的
    public SDKCallBackListener getOnInitListener() {
        return new SDKCallBackListener() {
            @Override
            public void callBack(int code, String inf) {
                if (mAdvertisingSdk != null) {
                    if (code == 101) {
                        mAdvertisingSdk.adsInitialized(mActivity, getBoRanSdkSetting());
                    }
                }
                Log.e(SboRanSdkTag, code + ", " + inf);
                mOnInitListener.callBack(code, inf);
            }
        };
    }

    /**
     * Code 210 never reaches the game directly. It notifies the ad plugin and starts the quick
     * login, whose own listener later delivers the result. Every other code goes straight to
     * mOnLoginListener.
     */
    public SDKCallBackListener getOnLoginListener() {
        return new SDKCallBackListener() {
            @Override
            public void callBack(int code, String inf) {
                if (code == 210){
                    if (mAdvertisingSdk != null) {
                        //登录成功后，上报广告平台
                        mAdvertisingSdk.userLogged(mActivity, inf);
                    }
                    trumpetLogin(mActivity);//开启快登
                }else {
                    mOnLoginListener.callBack(code, inf);
                }
            }
        };
    }

    /**
     * 快登登录监听
     * @return
     */
    public SDKCallBackListener getOnTrumpetLoginListener(){
        return new SDKCallBackListener() {

            @Override
            public void callBack(int code, String inf) {
                mOnLoginListener.callBack(code, inf);
            }
        };
    }

    /**
     * The game is told first. Then, on code 223 with an ad plugin present, the text of the result
     * is stored as the order number on the shared payData before userPaid runs.
     */
    public SDKCallBackListener getOnPayListener() {
        return new SDKCallBackListener() {
            @Override
            public void callBack(int code, String inf) {
                mOnPayListener.callBack(code, inf);
                if (mAdvertisingSdk != null) {
                    if (code == 223) {
                        payData.setBoRanOrderNum(inf);
                        mAdvertisingSdk.userPaid(mActivity, payData);
                    }
                }
            }
        };
    }

    /**
     * Always forwards to the game's logout listener. Codes 215 and 216 also tell the ad plugin
     * that the user logged out.
     */
    public SDKCallBackListener getOnLogoutListener() {
        return new SDKCallBackListener() {
            @Override
            public void callBack(int code, String inf) {
                mOnLogoutListener.callBack(code, inf);
                if (mAdvertisingSdk != null) {
                    if (code == 215 || code == 216) {
                        mAdvertisingSdk.userLogout(mActivity);
                    }
                }
            }
        };
    }

    /**
     * Only the ad plugin hears from this wrapper, and only for code 200. The game never receives
     * registration results.
     */
    public SDKCallBackListener getOnRegListener() {
        return new SDKCallBackListener() {
            @Override
            public void callBack(int code, String inf) {
                if (mAdvertisingSdk != null) {
                    if (code == 200) {
                        mAdvertisingSdk.userRegistered(mActivity, inf);
                    }
                }
            }
        };
    }

    public String getPlatformName() {
        return mPlatformName;
    }

    /**
     * Each id goes through its own chain of sources. Example: HumeSDK returns empty and the APK
     * comment returns empty, so mChannel becomes mPlatformName ("yxchannelmain" if no plugin
     * renamed it). mKsChannel tries TurboHelper first, then the same comment, then the same
     * fallback.
     */
    private void initChannel() {
        if (TextUtils.isEmpty(mChannel = HumeSDK.getChannel(mActivity))) {
            if (TextUtils.isEmpty(mChannel = ApkCommentChannelHelper.getChannel(mActivity))) {
                mChannel = mPlatformName;
            }
        }
        if (TextUtils.isEmpty(mKsChannel = TurboHelper.getChannel(mActivity))) {
            if (TextUtils.isEmpty(mKsChannel = ApkCommentChannelHelper.getChannel(mActivity))) {
                mKsChannel = mPlatformName;
            }
        }
    }

    /**
     * On API 23 and later, if either storage write or phone state is missing, both are requested
     * together with request code 1, and the result goes to the activity's permission callback.
     * Below API 23 nothing is requested.
     */
    public void askPermissions(Activity activity) {
        Context baseContext = activity.getBaseContext();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 缺少存储或电话权限时申请
            if (baseContext.checkSelfPermission(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || baseContext.checkSelfPermission(
                    android.Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE},
                        0x001);
            }
        }
    }

    /**
     * Forces the font scale to 1.0 and the density to DENSITY_DEVICE_STABLE on the activity's
     * configuration object, then applies both through updateConfiguration with the current display
     * metrics.
     */
    public void recoverUIConf(Activity activity){
        Resources res = activity.getResources();
        Configuration config = res.getConfiguration();
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            // 非默认值
            config.fontScale = 1.0f;
        }
        if(res.getDisplayMetrics().densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE){
            config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Copies the application's configuration and display metrics onto the activity's resources,
     * undoing per-activity overrides like those from recoverUIConf, then prints the resulting
     * density and font scale to standard output.
     */
    public void resetUIConf(Activity activity){
        //恢复为Application的显示配置
        activity.getResources().updateConfiguration(activity.getApplication().getResources().getConfiguration(),activity.getApplication().getResources().getDisplayMetrics());
        Configuration configuration= activity.getResources().getConfiguration();
        System.out.println(configuration.densityDpi+"-----------------------"+configuration.fontScale);
    }
}
