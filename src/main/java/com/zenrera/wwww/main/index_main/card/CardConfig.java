/*
 * Static sizes shared by the card layout and swipe animation; until initConfig runs, SCALE_GAP and
 * TRANS_V_GAP stay zero.
 */
package com.zenrera.wwww.main.index_main.card;

import android.content.Context;
import android.util.TypedValue;

public class CardConfig {
    public static int MAX_SHOW_COUNT = 4;//最大显示图层

    public static float SCALE_GAP;//每个卡片,相比后一个卡片缩放的比例

    public static int TRANS_V_GAP;//每个卡片,相比后一个卡片，Y 轴的偏移量

    public static void initConfig(Context context) {
        MAX_SHOW_COUNT = 4;
        SCALE_GAP = 0.05f;
        // 15 dp in pixels, for example 45 at density 3.0.
        TRANS_V_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }
}
