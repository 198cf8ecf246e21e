package com.zenrera.wwww.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;
import com.zenrera.wwww.main.news.NewsDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The weather screen (its row on the 我的 page waits for PersonalFragment). */
@RunWith(RobolectricTestRunner.class)
public class ShopWeatherTest {

    public static class Host extends ProxyActivity {
        @Override
        public ContentFragment setRootFragment() {
            return new NewsDelegate();
        }
    }

    @Test
    public void aCityShowsItsWeatherAndForecastAnUnknownOneToasts() throws Exception {
        final ProxyActivity app = Robolectric.buildActivity(Host.class).setup().get();
        final View header = app.findViewById(R.id.news_city_index);
        final RecyclerView forecast = app.findViewById(R.id.news);
        ((EditText) app.findViewById(R.id.news_edit)).setText("北京");
        app.findViewById(R.id.news_btn).performClick();
        await(() -> header.getVisibility() == View.VISIBLE && forecast.getChildCount() == 3);
        assertEquals("北京 26 晴 35 南风", text(header, R.id.news_city) + " " + text(header, R.id.news_temp)
                + " " + text(header, R.id.news_weath) + " " + text(header, R.id.news_humidity)
                + " " + text(header, R.id.news_direct));
        assertEquals("2024-05-19 多云 17/29℃ 西南风", text(forecast.getChildAt(1), R.id.news_itme_time)
                + " " + text(forecast.getChildAt(1), R.id.news_temp) + " "
                + text(forecast.getChildAt(1), R.id.news_itme_temp) + " "
                + text(forecast.getChildAt(1), R.id.news_item_direct));

        ((EditText) app.findViewById(R.id.news_edit)).setText("火星");
        app.findViewById(R.id.news_btn).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("暂不支持该城市请重新输入", ShadowToast.getTextOfLatestToast());
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
