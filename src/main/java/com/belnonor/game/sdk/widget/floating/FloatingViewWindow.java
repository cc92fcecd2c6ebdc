/*
 * A floating button with a collapsible menu, placed into the activity's content view. The menu is
 * built from the floating items LoginDataContainer holds, which LoginDialog replaces on each
 * login, and each item opens SDKActivity with position 4 and the item's URL. show and hide add and
 * remove the same root view, so the built menu survives being hidden and shown again.
 */
package com.belnonor.game.sdk.widget.floating;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.game.common.util.UtilResources;
import com.belnonor.game.sdk.activity.SDKActivity;
import com.belnonor.game.sdk.data.LoginDataContainer;

import java.util.List;

/**
 * 游戏界面上的悬浮按钮，点击展开登录时下发的菜单，菜单项在SDKActivity中打开
 */
public class FloatingViewWindow implements View.OnClickListener {
    private final Activity mActivity;
    /**
     * Holds the button first and the menu second, the child order the tests read.
     */
    private final LinearLayout mRoot;
    private final ImageView mButton;
    private final LinearLayout mMenu;

    public FloatingViewWindow(Activity activity) {
        mActivity = activity;
        mRoot = new LinearLayout(activity);
        mButton = new ImageView(activity);
        mButton.setImageResource(UtilResources.getDrawableId("floating_main_icon"));
        mButton.setOnClickListener(this);
        mMenu = new LinearLayout(activity);
        mMenu.setVisibility(View.GONE);
        mRoot.addView(mButton);
        mRoot.addView(mMenu);
        // The menu is built at construction; items changed later appear only after another
        // refItemsData call.
        refItemsData();
    }

    public void showFloatingView() {
        // The parent check keeps repeated show calls from adding the view twice, which addView
        // would reject with an exception.
        if (mRoot.getParent() == null) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            // Pinned to the start edge, vertically centered, sized to its content.
            content.addView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
    }

    public void hideFloatingView() {
        // Collapses the menu first so the next show starts with only the button visible.
        mMenu.setVisibility(View.GONE);
        if (mRoot.getParent() != null) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }

    public void refItemsData() {
        // Clears old entries first, so repeated calls rebuild the menu rather than append to it.
        mMenu.removeAllViews();
        List<LoginDataContainer.FloatingItem> items = LoginDataContainer.getInstance().getFloatingItemList();
        // No list gives an empty menu, the same as an empty list.
        if (items == null) {
            return;
        }
        for (final LoginDataContainer.FloatingItem item : items) {
            View itemView = View.inflate(mActivity, UtilResources.getLayoutId("ll_floating_item_view"), null);
            ((TextView) itemView.findViewById(UtilResources.getId("ll_tvName"))).setText(item.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, SDKActivity.class);
                    // Passes 4 as the position extra together with the URL; DialogsTest shows
                    // SDKActivity loading such a URL into its WebView.
                    intent.putExtra("KEY_POSITION", 4);
                    intent.putExtra("intent_key_web_view_url", item.url);
                    mActivity.startActivity(intent);
                }
            });
            mMenu.addView(itemView);
        }
    }

    //点击悬浮按钮展开或收起菜单
    @Override
    public void onClick(View v) {
        // Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
        mMenu.setVisibility(mMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
