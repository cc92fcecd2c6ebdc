/*
 * Process-wide holder of the latest init result; PlatformInit sets the success flag on every
 * answer but the bulletin URL and userInitRes only on success, so after a failure they keep
 * earlier values.
 */
package com.belnonor.game.sdk.data;

import com.belnonor.game.sdk.data.bean.UserInitRes;

/**
 * 初始化结果：是否成功、公告地址、客服信息
 */
public class InitDataContainer {
    private static final InitDataContainer INSTANCE = new InitDataContainer();
    private boolean initSuc;
    private String bulletinUrl;
    public UserInitRes userInitRes;

    public static InitDataContainer getInstance() {
        return INSTANCE;
    }

    public boolean isInitSuc() {
        return initSuc;
    }

    public void setInitSuc(boolean initSuc) {
        this.initSuc = initSuc;
    }

    public String getBulletinUrl() {
        return bulletinUrl;
    }

    public void setBulletinUrl(String bulletinUrl) {
        this.bulletinUrl = bulletinUrl;
    }
}
