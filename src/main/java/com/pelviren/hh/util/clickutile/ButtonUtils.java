/*
 * Rejects a repeat click on the same view id within the interval, with one static last-click state
 * shared by the whole app.
 */
package com.pelviren.hh.util.clickutile;

import android.os.SystemClock;

/**
 * 防止连续点击：同一个控件在间隔内再次点击算作过快
 */
public final class ButtonUtils {

    //间隔十秒
    private static final long INTERVAL = 10000;
    private static long mLastClickTime = 0;
    private static int mLastViewId = -1;

    /**
     * 同一id在上次被接受的点击后十秒内再次点击时返回true（这次点击不被接受）
     */
    public static boolean isFastDoubleClick(int viewId) {
        final long now = SystemClock.elapsedRealtime();
        // Clicks on id 7 at 0, 4000 and 10000 ms: the second is rejected without moving the timer,
        // and the third is accepted.
        if (viewId == mLastViewId && now - mLastClickTime < INTERVAL) {
            return true;
        }
        mLastViewId = viewId;
        mLastClickTime = now;
        return false;
    }
}
