/*
 * Posts the logged-in token together with the game role's server and role fields to the role path.
 * It then tells the caller's listener 251 when the server accepts them or 252 otherwise, passing
 * the server's or network message either way.
 */
package com.belnonor.game.sdk.task.liulian;

import android.app.Activity;

import com.belnonor.game.sdk.SDKCallBackListener;
import com.belnonor.game.sdk.data.bean.GameRoleInfo;
import com.belnonor.game.sdk.util.SdkUrl;
import com.belnonor.game.sdk.util.UserCookies;
import com.belnonor.game.sdk.util.Utils;

import org.json.JSONObject;

/**
 * 上报游戏角色：251 成功 252 失败
 */
public class UpdateGameRoleTask {
    private static UpdateGameRoleTask sInstance;
    private Activity mActivity;

    /**
     * One shared instance, and each call replaces the stored activity with the one given, so the
     * token is read through the latest caller's context.
     */
    public static synchronized UpdateGameRoleTask getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new UpdateGameRoleTask();
        }
        sInstance.mActivity = activity;
        return sInstance;
    }

    public void updateGameRole(final SDKCallBackListener listener, GameRoleInfo info) {
        Utils.getInstance().post(SdkUrl.ROLE, new Utils.OnResponseListener() {
            @Override
            public void onResponse(JSONObject data, String msg) {
                // msg is passed even on success, where it holds whatever the server put in its msg
                // field.
                listener.callBack(data != null ? 251 : 252, msg);
            }
        }, "token", UserCookies.getInstance(mActivity).getToken(), "server_id", info.getServerId(),
                "server_name", info.getServerName(), "role_id", info.getRoleId(),
                "role_name", info.getRoleName(), "role_level", info.getRoleLevel());
    }
}
