/*
 * Covers the schedule, news and team screens reached through rows of the 我的 page, each test
 * starting from a fresh launch. Helpers open a row and return the top screen's view, wait for a
 * list's adapter and idle the looper so rows are laid out, and read a text at a list position.
 * Another helper reads the URL loaded by the web view of the DiscoverFragment on top. Two tests
 * pass JSON straight to converters to check a missing field and an error reply.
 */
package com.zenrera.wwww.main.bs;

import static android.os.Looper.getMainLooper;
import static com.zenrera.wwww.main.personal.Screens.await;
import static com.zenrera.wwww.main.personal.Screens.openRow;
import static com.zenrera.wwww.main.personal.Screens.rebuiltTop;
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

import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.FxFragment.Dxconverter;
import com.zenrera.wwww.main.bs.bs_football.bs_football_convert;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.ms.gupiao_dataconvert;
import com.zenrera.wwww.main.ms.guipiao_news;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The schedule, sports news, flash news and team pages, opened from their rows on the 我的 page. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleNewsTeamsTest {

    private ProxyActivity app;

    @Before
    public void start() throws Exception {
        // Runs before every test, so each one begins at the main screen with a new Activity.
        app = TestApp.launch();
    }

    /** Taps the 我的 page's row with this title; the screen it opens is on top. */
    private View open(String title) {
        openRow(app, title);
        return TestApp.top(app).getView();
    }

    /**
     * Waits until the list has an adapter, then idles the main looper so its rows are laid out
     * before findViewByPosition is used.
     */
    private RecyclerView loaded(View screen, int id) throws InterruptedException {
        final RecyclerView list = shown(screen, id);
        assertTrue(await(() -> list.getAdapter() != null));
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Only works for positions the layout manager has laid out; any other position gives null
        // and a NullPointerException.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id))
                .getText().toString();
    }

    /** The URL the web page on top loaded. */
    private String webPage() {
        final DiscoverFragment page = TestApp.top(app);
        // The layout holds the com.tencent.smtt WebView wrapper; its getView() is cast to an
        // android WebView so Robolectric's shadow can report the last loaded URL.
        return shadowOf((WebView) ((com.tencent.smtt.sdk.WebView)
                page.getView().findViewById(R.id.web_discover)).getView()).getLastLoadedUrl();
    }

    @Test
    public void scheduleListsFootballBasketballAndEndedGamesFromTheStandIn() throws Exception {
        final View schedule = open("赛程");
        final RecyclerView football = loaded(schedule, R.id.bs_football_ry);
        // Three football games come back; the first row's home name, two scores and guest name are
        // joined into one string.
        assertEquals(3, football.getAdapter().getItemCount());
        assertEquals("江城队 1分 1分 海港联", text(football, 0, R.id.bs_football_home) + " "
                + text(football, 0, R.id.bs_football_hongscore) + " "
                + text(football, 0, R.id.bs_football_gestscore) + " " + text(football, 0, R.id.bs_football_gest));
        final TabLayout tabs = shown(schedule, R.id.bs_tab_layout);
        // Tab 1 brings up the basketball list and tab 2 the ended games, each in its own
        // RecyclerView.
        tabs.getTabAt(1).select();
        final RecyclerView basketball = loaded(schedule, R.id.bs_baskball_ry);
        assertEquals("沙河男篮", text(basketball, 0, R.id.bs_football_home));
        tabs.getTabAt(2).select();
        final RecyclerView ended = loaded(schedule, R.id.bs_score_ry);
        assertEquals(2, ended.getAdapter().getItemCount());
        assertEquals("已结束", text(ended, 1, R.id.bs_football_zhibo));
    }

    @Test
    public void aGameOpensItsDetailWhosePlayTextOpensTheLastLiveUrlOrToasts() throws Exception {
        final View schedule = open("赛程");
        final RecyclerView football = loaded(schedule, R.id.bs_football_ry);
        tapRow(football, 2);
        // The game at position 2 opens a detail with two pager pages, and its play button is
        // expected to toast 暂无直播. The game at position 0 instead opens its live URL in a
        // DiscoverFragment.
        View detail = rebuiltTop(app).getView();
        assertEquals(2, ((ViewPager) shown(detail, R.id.bs_football_sp_detail_view_pager)).getAdapter().getCount());
        assertEquals("南湖队", ((TextView) detail.findViewById(R.id.bs_sp_football_homename)).getText().toString());
        detail.findViewById(R.id.bs_football_sp_bofang).performClick();
        assertTrue(await(() -> "暂无直播".equals(ShadowToast.getTextOfLatestToast())));

        // Back closes the detail, and idling lets the schedule list return before row 0 is tapped.
        app.onBackPressed();
        shadowOf(getMainLooper()).idle();
        tapRow(football, 0);
        TestApp.top(app).getView().findViewById(R.id.bs_football_sp_bofang).performClick();
        assertTrue(await(() -> TestApp.top(app) instanceof DiscoverFragment));
        assertEquals("http://live.example/tiyufeng/3001/hd", webPage());

        // Two backs leave the web page and then the detail, returning to the schedule; its
        // basketball tab is then checked for a two-page detail.
        app.onBackPressed();
        app.onBackPressed();
        shadowOf(getMainLooper()).idle();
        ((TabLayout) shown(schedule, R.id.bs_tab_layout)).getTabAt(1).select();
        tapRow(loaded(schedule, R.id.bs_baskball_ry), 0);
        assertEquals(2, ((ViewPager) shown(rebuiltTop(app).getView(), R.id.bs_baskball_sp_detail_view_pager)).getAdapter().getCount());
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
    public void aSportsNewsItemWithoutThumbnailOrDateStillShowsItsTitle() throws Exception {
        final RecyclerView news = loaded(open("情报"), R.id.news_list);
        // Replaces the adapter with one built from a reply whose single item has only a title and
        // a url, so binding must cope without a thumbnail or a date.
        news.setAdapter(guipiao_news.create(new gupiao_dataconvert().setJsonData(
                "{\"result\":{\"data\":[{\"title\":\"无图快讯\",\"url\":\"http://news.example/x.html\"}]}}").convert()));
        shadowOf(getMainLooper()).idle();
        assertEquals("无图快讯", text(news, 0, R.id.itme_news_gupiao1));
    }

    @Test
    public void aGameWithoutScoresAndAnInvalidKeyReplyConvertInsteadOfThrowing() {
        final ArrayList<MultipleItemEntity> games = new bs_football_convert().setJsonData(
                "[{\"id\":3009,\"homeName\":\"南湖队\",\"guestName\":\"东港联\",\"statusDesc\":\"未开始\"}]").convert();
        // A game with no homeScore must convert with a score of 0 rather than throw.
        assertEquals(0, (int) games.get(0).getField(MultipleFields.bs_homeScore));
        // An error reply whose result is null must give an empty list from both converters.
        final String invalidKey = "{\"reason\":\"KEY错误!\",\"result\":null,\"error_code\":10001}";
        assertTrue(new Dxconverter().setJsonData(invalidKey).convert().isEmpty());
        assertTrue(new gupiao_dataconvert().setJsonData(invalidKey).convert().isEmpty());
    }

    @Test
    public void flashNewsListsArticlesAndATapOpensTheWebPage() throws Exception {
        final RecyclerView news = loaded(open("快讯"), R.id.fx_ry);
        assertEquals(3, news.getAdapter().getItemCount());
        assertEquals("【快讯】多地新建社区球场 周末免费开放", text(news, 0, R.id.itme_idex_gupiao));
        tapRow(news, 2);
        assertEquals("http://news.example/toutiao/guonei/3.html", webPage());
    }

    @Test
    public void oldIndexListsSportsHeadlinesAndATapOpensTheWebPage() throws Exception {
        // The 大厅 row opens the older index list; position 3 is the last of its four headlines.
        final RecyclerView news = loaded(open("大厅"), R.id.index_ry);
        assertEquals(4, news.getAdapter().getItemCount());
        assertEquals("【快讯】全运会火炬传递今日启动", text(news, 0, R.id.itme_idex_gupiao));
        tapRow(news, 3);
        assertEquals("http://news.example/toutiao/tiyu/4.html", webPage());
    }

    @Test
    public void scheduleAndTeamPagersKeepTheirPagesWhenTheirViewIsRecreated() {
        open("赛程");
        // After the view is recreated, the schedule pager must still hold three pages. The team
        // pager must hold two, whether it is opened from its row or from the donxi_indesx link on
        // 首页.
        assertEquals(3, ((ViewPager) shown(rebuiltTop(app).getView(), R.id.bs_view_pager)).getAdapter().getCount());
        app.onBackPressed();
        open("东西部赛区");
        assertEquals(2, ((ViewPager) shown(rebuiltTop(app).getView(), R.id.team_view_pager)).getAdapter().getCount());
        app.onBackPressed();
        open("首页").findViewById(R.id.donxi_indesx).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((ViewPager) shown(rebuiltTop(app).getView(), R.id.team_view_pager)).getAdapter().getCount());
    }

    /** Whether a text view of the pager's current page holds this text. */
    private static boolean shows(ViewPager pager, String text) {
        // Takes the current item's fragment from the adapter and searches its view.
        // FIND_VIEWS_WITH_TEXT matches a TextView whose text contains the search text, ignoring
        // case.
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
        // Tab 0 lists team names such as 凯尔特人 but no division heading; after tab 1 is selected,
        // the current page must show 大西洋赛区.
        assertTrue(shows(pages, "凯尔特人") && !shows(pages, "大西洋赛区"));
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals("分赛区", tabs.getTabAt(1).getText().toString());
        assertTrue(shows(pages, "大西洋赛区"));
    }
}
