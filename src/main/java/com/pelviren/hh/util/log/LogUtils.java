/*
 * Debug-level logging through android.util.Log, under a fixed tag or one the caller gives.
 */
package com.pelviren.hh.util.log;

import android.util.Log;

/**
 * 日志
 */
public final class LogUtils {

    private static final String TAG = "Latte";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }
}
