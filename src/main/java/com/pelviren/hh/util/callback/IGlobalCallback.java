/*
 * Stored raw by CallbackManager, so T is checked only by the caller's cast.
 */
package com.pelviren.hh.util.callback;

import android.support.annotation.Nullable;

/**
 * 全局回调：由CallbackManager按标记保存，产生结果的地方取出并执行
 */
public interface IGlobalCallback<T> {

    void executeCallback(@Nullable T args);
}
