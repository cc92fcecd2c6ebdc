/*
 * A non-cancelable explanation dialog whose only exit in this code is the confirm button. That
 * button records PERMISSION_CHECK as true in the default shared preferences and dismisses.
 */
package com.belnonor.game.sdk.view.user;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.belnonor.game.common.util.UtilResources;

/**
 * 首次启动的权限说明弹窗：同意后记录 PERMISSION_CHECK，以后不再显示
 */
public class PermissionCheckView extends Dialog {
    private final Activity mActivity;

    public PermissionCheckView(Activity activity) {
        super(activity);
        mActivity = activity;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UtilResources.getLayoutId("ll_permission_check_view"));
        findViewById(UtilResources.getId("btn_confirm")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply updates the in-memory preferences at once, so the flag is already readable
                // when dismiss runs.
                PreferenceManager.getDefaultSharedPreferences(mActivity).edit().putBoolean("PERMISSION_CHECK", true).apply();
                dismiss();
            }
        });
    }
}
