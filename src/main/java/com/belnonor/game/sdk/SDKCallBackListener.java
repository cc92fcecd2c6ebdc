package com.belnonor.game.sdk;

/**
 * 游戏接收SDK结果的回调：code 为结果码，inf 为说明或 json 数据
 */
public interface SDKCallBackListener {
    void callBack(int code, String inf);
}
