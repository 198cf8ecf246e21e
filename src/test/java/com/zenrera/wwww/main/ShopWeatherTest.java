package com.zenrera.wwww.main;

import static com.zenrera.wwww.main.personal.Screens.await;
import static com.zenrera.wwww.main.personal.Screens.shown;
import static com.zenrera.wwww.main.personal.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.detail.GoodsDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The shop and the weather, opened from their rows on the 我的 tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopWeatherTest {

    @Test
    public void aGoodsTapOpensItsDetailWithItsIdTitleAndPrice() throws Exception {
        final ProxyActivity app = openRow("商城");
        final RecyclerView grid = shown(app.getWindow().getDecorView(), R.id.sc_rv_index);
        // The grid fills after the reply arrives, so the test waits for an adapter and more than
        // two children before tapping position 2.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getChildCount() > 2));
        tapRow(grid, 2);
        final GoodsDetailFragment detail = TestApp.top(app);
        assertEquals("篮球鞋 高帮实战款", text(detail.getView(), R.id.goods_detail_title));
        assertEquals("499", text(detail.getView(), R.id.goods_detail_price));
        // The tapped position 2 is expected to arrive in the detail as the ARG_GOODS_ID argument
        // with value 2.
        assertEquals(2, detail.getArguments().getInt("ARG_GOODS_ID"));
    }

    @Test
    public void aCityShowsItsWeatherAndForecastAnUnknownOneToasts() throws Exception {
        final ProxyActivity app = openRow("天气");
        final View screen = TestApp.top(app).getView();
        final View header = screen.findViewById(R.id.news_city_index);
        final RecyclerView forecast = screen.findViewById(R.id.news);
        ((EditText) screen.findViewById(R.id.news_edit)).setText("北京");
        screen.findViewById(R.id.news_btn).performClick();
        // Both conditions are needed: the header must become visible and the forecast must hold
        // three rows before any text is read.
        assertTrue(await(() -> header.getVisibility() == View.VISIBLE && forecast.getChildCount() == 3));
        assertEquals("北京 26 晴 35 南风", text(header, R.id.news_city) + " " + text(header, R.id.news_temp)
                + " " + text(header, R.id.news_weath) + " " + text(header, R.id.news_humidity)
                + " " + text(header, R.id.news_direct));
        // Child 1 is the second forecast row; its four fields are joined with spaces so that one
        // comparison checks them all.
        final View day2 = forecast.getChildAt(1);
        assertEquals("2024-05-19 多云 17/29℃ 西南风", text(day2, R.id.news_itme_time) + " "
                + text(day2, R.id.news_temp) + " " + text(day2, R.id.news_itme_temp) + " "
                + text(day2, R.id.news_item_direct));

        ((EditText) screen.findViewById(R.id.news_edit)).setText("火星");
        screen.findViewById(R.id.news_btn).performClick();
        // For an unknown city the test waits for any toast to appear, then checks its text.
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("暂不支持该城市请重新输入", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app, opens the 我的 tab and taps the row with this text. */
    private static ProxyActivity openRow(String text) throws Exception {
        final ProxyActivity app = TestApp.launch();
        com.zenrera.wwww.main.personal.Screens.openRow(app, text);
        return app;
    }

    /**
     * A missing id gives null from findViewById, so the cast and getText fail with a
     * NullPointerException rather than returning empty text.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
