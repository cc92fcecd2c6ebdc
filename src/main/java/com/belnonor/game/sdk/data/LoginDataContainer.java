/*
 * Process-wide holder of the floating menu items; the list is stored as given without a copy and
 * stays null until set.
 */
package com.belnonor.game.sdk.data;

import java.util.List;

/**
 * 登录后服务器下发的悬浮菜单项
 */
public class LoginDataContainer {
    private static final LoginDataContainer INSTANCE = new LoginDataContainer();
    private List<FloatingItem> floatingItemList;

    public static LoginDataContainer getInstance() {
        return INSTANCE;
    }

    public List<FloatingItem> getFloatingItemList() {
        return floatingItemList;
    }

    public void setFloatingItemList(List<FloatingItem> floatingItemList) {
        this.floatingItemList = floatingItemList;
    }

    /**
     * Name and URL pair whose final fields are fixed at construction.
     */
    public static class FloatingItem {
        public final String name;
        public final String url;

        public FloatingItem(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
