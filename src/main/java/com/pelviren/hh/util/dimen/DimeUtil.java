/*
 * Converts dp to pixels using the display density.
 */
package com.pelviren.hh.util.dimen;

import android.content.Context;

/**
 * 尺寸换算
 */
public final class DimeUtil {

    //dp转px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results: density 2.75 and 10 dp give 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
