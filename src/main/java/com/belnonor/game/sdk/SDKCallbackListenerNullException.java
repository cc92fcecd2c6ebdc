/*
 * Checked exception with a message, so callers must catch or declare it.
 */
package com.belnonor.game.sdk;

/**
 * 回调侦听器为空时抛出
 */
public class SDKCallbackListenerNullException extends Exception {
    public SDKCallbackListenerNullException(String message) {
        super(message);
    }
}
