package com.zenrera.wwww.main.bs;

import static android.os.Looper.getMainLooper;
import static com.zenrera.wwww.main.personal.Screens.await;
import static com.zenrera.wwww.main.personal.Screens.openRow;
import static com.zenrera.wwww.main.personal.Screens.shown;
import static com.zenrera.wwww.main.personal.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.discover.DiscoverFragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The schedule, sports news, flash news and team pages, opened from their rows on the 我的 page. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleNewsTeamsTest {

    private ProxyActivity app;

    @Before
    public void start() throws Exception {
        app = TestApp.launch();
    }

    /** Taps the 我的 page's row with this title; the screen it opens is on top. */
    private View open(String title) {
        openRow(app, title);
        return TestApp.top(app).getView();
    }

    private RecyclerView loaded(View screen, int id) throws InterruptedException {
        final RecyclerView list = shown(screen, id);
        assertTrue(await(() -> list.getAdapter() != null));
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id))
                .getText().toString();
    }

    /** The URL the web page on top loaded. */
    private String webPage() {
        final DiscoverFragment page = TestApp.top(app);
        return shadowOf((WebView) ((com.tencent.smtt.sdk.WebView)
                page.getView().findViewById(R.id.web_discover)).getView()).getLastLoadedUrl();
    }

    @Test
    public void sportsNewsListsArticlesAndATapOpensTheWebPage() throws Exception {
        final RecyclerView news = loaded(open("情报"), R.id.news_list);
        assertEquals(4, news.getAdapter().getItemCount());
        assertEquals("全运会火炬传递今日启动", text(news, 0, R.id.itme_news_gupiao1));
        assertEquals("2024-05-18 09:10:00", text(news, 0, R.id.itme_news_gupiao2));
        tapRow(news, 1);
        assertEquals("http://news.example/toutiao/tiyu/2.html", webPage());
    }

    @Test
    public void flashNewsListsArticlesAndATapOpensTheWebPage() throws Exception {
        final RecyclerView news = loaded(open("快讯"), R.id.fx_ry);
        assertEquals(3, news.getAdapter().getItemCount());
        assertEquals("【快讯】多地新建社区球场 周末免费开放", text(news, 0, R.id.itme_idex_gupiao));
        tapRow(news, 2);
        assertEquals("http://news.example/toutiao/guonei/3.html", webPage());
    }

    /** Whether a text view of the pager's current page holds this text. */
    private static boolean shows(ViewPager pager, String text) {
        final View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        final ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void teamPagesShowByConferenceThenByDivision() {
        final View teams = open("东西部赛区");
        final TabLayout tabs = shown(teams, R.id.team_tab_layout);
        final ViewPager pages = shown(teams, R.id.team_view_pager);
        assertEquals("东西部赛区", tabs.getTabAt(0).getText().toString());
        assertTrue(shows(pages, "凯尔特人") && !shows(pages, "大西洋赛区"));
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals("分赛区", tabs.getTabAt(1).getText().toString());
        assertTrue(shows(pages, "大西洋赛区"));
    }
}
