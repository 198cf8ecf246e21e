/*
 * Checks one first-page load end to end. RefreshHandler_index_detail fetches the relative URL,
 * converts the reply with IndexDetailDataConverter and sets an adapter on the RecyclerView. The
 * test then lays the list out and reads back each row's view type and bound texts.
 */
package com.pelvebex.zz.ui.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvebex.zz.ui.R;
import com.zenrera.wwww.main.index.index_detail.IndexDetailDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The old index detail list: the first page of GetScenery (relative to API_HOST, from the stand-in)
 * goes through IndexDetailDataConverter, whose rules pick each row's type, into
 * MultipleRecyclerAdapter, which binds each type's layout.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshHandlerIndexDetailTest {

    @Test
    public void firstPageBindsEachRowByTheTypeTheConverterChose() throws InterruptedException {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);

        RefreshHandler_index_detail.create(recyclerView, new IndexDetailDataConverter(), activity)
                .firstPage("GetScenery?sid=1&key=YOUR_API_KEY");
        // The adapter is only set once the reply arrives, so the test idles the main looper every
        // 10 ms for up to 500 rounds, about five seconds.
        for (int i = 0; i < 500 && recyclerView.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A 4000-pixel height lets all four rows be laid out as children; getChildAt and
        // getChildCount only see rows that were laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);

        // title and referral: 11; referral only: 12; neither: 2; an image URL under 7 characters: 13
        assertEquals(4, recyclerView.getChildCount());
        // The four types are joined into one string so that a failure shows the whole sequence at
        // once.
        assertEquals("[11, 12, 2, 13]", "[" + type(recyclerView, 0) + ", " + type(recyclerView, 1)
                + ", " + type(recyclerView, 2) + ", " + type(recyclerView, 3) + "]");
        assertEquals("奥体中心体育场", text(recyclerView, 0, R.id.text_senis_detail));
        assertEquals("可容纳六万名观众，承办过多项国际赛事。", text(recyclerView, 0, R.id.text_senis_detail_text));
        assertEquals("体育场东侧为全民健身广场，晚间开放。", text(recyclerView, 1, R.id.text_senis_detail_text1));
        assertEquals("游泳馆", text(recyclerView, 3, R.id.text_senis_detaild));
        assertEquals("五十米标准泳池，周末对市民开放。", text(recyclerView, 3, R.id.text_senis_detail_text_d));
    }

    /**
     * Reads the view type the adapter gave the row's holder, which is the type the converter
     * chose.
     */
    private static int type(RecyclerView recyclerView, int row) {
        return recyclerView.getChildViewHolder(recyclerView.getChildAt(row)).getItemViewType();
    }

    /**
     * Finds a TextView by id inside the given row's view; the id must belong to that row type's
     * layout.
     */
    private static String text(RecyclerView recyclerView, int row, int id) {
        return ((TextView) recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }
}
