/*
 * Process-wide registry holding one IGlobalCallback per tag; the map is static, so every instance,
 * including the lazily created singleton, sees the same entries.
 */
package com.pelviren.hh.util.callback;

import java.util.HashMap;

/**
 * 全局回调管理：每个标记保存一个回调，后加的替换先加的
 */
public final class CallbackManager {

    private static final HashMap<Object, IGlobalCallback> CALLBACKS = new HashMap<>();

    private static final class Holder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }

    public static CallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public CallbackManager addCallback(Object tag, IGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public IGlobalCallback getCallback(Object tag) {
        // Null when nothing was registered under the tag.
        return CALLBACKS.get(tag);
    }
}
