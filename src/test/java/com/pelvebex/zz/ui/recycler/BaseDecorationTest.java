/*
 * Robolectric tests that build a RecyclerView with MultipleRecyclerAdapter rows and a 6-pixel red
 * BaseDecoration, lay it out at 400×800, and check the gaps between rows and columns and the
 * rectangles the decoration paints. The shared list helper does all the setup; each test only
 * chooses the layout manager and the rows' span sizes.
 */
package com.pelvebex.zz.ui.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BaseDecoration's dividers between MultipleRecyclerAdapter's rows, in a list and in a grid. */
@RunWith(RobolectricTestRunner.class)
public class BaseDecorationTest {

    /**
     * Opaque red in ARGB; painted colours are checked against its hex string ffff0000.
     */
    private static final int RED = 0xFFFF0000;

    private static RecyclerView list(RecyclerView.LayoutManager manager, int... spans) {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<MultipleItemEntity> data = new ArrayList<>();
        for (int span : spans) {
            data.add(MultipleItemEntity.builder().setItemType(ItemType.TEXT)
                    .setField(MultipleFields.TEXT, "row").setField(MultipleFields.SPAN_SIZE, span).build());
        }
        final RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(BaseDecoration.create(RED, 6));
        recyclerView.setAdapter(MultipleRecyclerAdapter.create(data));
        activity.setContentView(recyclerView);
        // Measuring and laying out by hand with exact specs gives fixed child positions without
        // waiting for a frame.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 800);
        return recyclerView;
    }

    @Test
    public void rowsOfAListAreSeparatedByPaintedDividers() {
        final RecyclerView recyclerView = list(new LinearLayoutManager(null), 1, 1, 1);
        final View first = recyclerView.getChildAt(0);
        final View second = recyclerView.getChildAt(1);
        final View last = recyclerView.getChildAt(2);
        assertEquals(first.getBottom() + 6, second.getTop());
        // Only the gaps between rows get a divider, so the last row has no bottom decoration.
        assertEquals(0, recyclerView.getLayoutManager().getBottomDecorationHeight(last));

        final List<String> painted = new ArrayList<>();
        // A Canvas subclass that records each drawRect call as a colour and int-cast edges instead
        // of drawing, so the test can compare exact rectangles.
        recyclerView.draw(new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint paint) {
                painted.add(Integer.toHexString(paint.getColor()) + " " + (int) l + "," + (int) t + "," + (int) r + "," + (int) b);
            }
        });
        // Two full-width rectangles are expected, each filling the 6-pixel gap from one row's
        // bottom to the next row's top, and none after the last row.
        assertEquals(Arrays.asList("ffff0000 0," + first.getBottom() + ",400," + second.getTop(),
                "ffff0000 0," + second.getBottom() + ",400," + last.getTop()), painted);
    }

    @Test
    public void gridRowsFollowSpanSizesAndColumnsShareTheGap() {
        // With 4 spans, the first row's span of 4 takes a whole line, and the two span-2 rows
        // share the next line with equal widths and a 6-pixel gap between them.
        final RecyclerView recyclerView = list(new GridLayoutManager(null, 4), 4, 2, 2);
        final View full = recyclerView.getChildAt(0);
        final View left = recyclerView.getChildAt(1);
        final View right = recyclerView.getChildAt(2);
        assertEquals(400, full.getWidth());
        assertEquals(full.getBottom() + 6, left.getTop());
        assertEquals(left.getTop(), right.getTop());
        assertEquals(left.getWidth(), right.getWidth());
        assertEquals(left.getRight() + 6, right.getLeft());
    }
}
