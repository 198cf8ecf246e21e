/*
 * Tests the 主页, 资讯 and 学堂 tabs, the back control of each page those tabs open, the notebook
 * buttons, and the JSON converters. Before each test, start launches a fresh ProxyActivity. click
 * asserts that a view handled the click and then idles the looper; tapRow sends a touch down and
 * up at the centre of a laid-out child; await polls the looper until a condition holds; top
 * asserts the exact class of the top fragment. The converter tests build p_convert objects from
 * JSON strings and check how many rows come out and which item types they get.
 */
package com.zenrera.wwww.peizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.StartActivity;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.EcBottomFragment;
import com.zenrera.wwww.main.personal.Screens;
import com.zenrera.wwww.notebook.booklist;
import com.zenrera.wwww.notebook.ui.BookMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import cn.jzvd.JzvdStd;

/** 主页, 资讯 and 学堂 (jobs 2-6) and the notebook (13), from the app's start on the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class PeiziTabsTest {

    private ProxyActivity app;

    @Before
    public void start() throws Exception {
        app = TestApp.launch();
    }

    @Test
    public void homeShowsTwoNewsRowsTheMarqueeOpensTheListAndARowOpensTheArticle() throws Exception {
        final RecyclerView news = app.findViewById(R.id.p_news);
        // The news rows arrive asynchronously, so the test waits until both are laid out before it
        // reads their titles.
        await(() -> news.getChildCount() == 2);
        assertEquals("网球巡回赛 本土选手晋级次轮", text(news.getChildAt(0), R.id.p_news_itme_title));
        assertEquals("环湖自行车赛落幕 团队赛冠军诞生", text(news.getChildAt(1), R.id.p_news_itme_title));

        tapRow(news, 1);
        final p_news_detail detail = top(p_news_detail.class);
        await(() -> text(detail.getView(), R.id.p_news_detail_text).contains("八个赛段全部结束，主场车队夺得团队冠军。"));
        // The detail page's back control must return to EcBottomFragment, where the marquee can be
        // found again.
        click(detail.getView().findViewById(R.id.detail_back));
        top(EcBottomFragment.class);

        final ViewGroup marquee = app.findViewById(R.id.p_marqueeView1);
        // The marquee holds three children; clicking it opens the list page p_zixun_itme1.
        assertEquals(3, marquee.getChildCount());
        assertEquals("股市的风险及防范", ((TextView) marquee.getChildAt(0)).getText().toString());
        click(marquee);
        final RecyclerView list = top(p_zixun_itme1.class).getView().findViewById(R.id.p_itme_1);
        // The test waits first for three items in the adapter and then for laid-out children,
        // because tapRow taps an attached child and a list with zero children has none to tap.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        await(() -> list.getChildCount() > 0);
        tapRow(list, 0);
        final p_news_detail first = top(p_news_detail.class);
        await(() -> text(first.getView(), R.id.p_news_detail_text).contains("本土选手两盘击败种子选手"));
    }

    @Test
    public void recreatingTheActivityOnTheNewsListStartsAfreshOnTheMainScreen() throws Exception {
        // TestApp.start returns the controller, which the test needs in order to call recreate.
        final ActivityController<StartActivity> controller = TestApp.start();
        click(controller.get().findViewById(R.id.p_marqueeView1));
        assertSame(p_zixun_itme1.class, TestApp.top(controller.get()).getClass());
        controller.recreate();
        // After recreation and 3300 ms of looper time, the main screen is on top, so the news list
        // page was not kept.
        ShadowLooper.idleMainLooper(3300, TimeUnit.MILLISECONDS);
        assertSame(EcBottomFragment.class, TestApp.top(controller.get()).getClass());
    }

    @Test
    public void zixunFlashPageListsTheFlashNews() throws Exception {
        bottomTab(1);
        // The first child of the 资讯 table holds its segments; segment 1 moves the pager to page 1,
        // which holds the flash list of six items.
        final ViewGroup segments = (ViewGroup) ((ViewGroup) app.findViewById(R.id.p_zixun_table)).getChildAt(0);
        click(segments.getChildAt(1));
        assertEquals(1, ((ViewPager) app.findViewById(R.id.p_pager)).getCurrentItem());
        final RecyclerView flash = app.findViewById(R.id.p_itme_2);
        await(() -> flash.getAdapter() != null && flash.getAdapter().getItemCount() == 6);
        await(() -> flash.getChildCount() > 0);
        assertEquals("快讯：联赛第十二轮补赛时间确定", text(flash.getChildAt(0), R.id.p_zixun_itme2_title));
        assertEquals("2024-05-18 09:12", text(flash.getChildAt(0), R.id.p_zixun_itme2_time));
    }

    @Test
    public void buttonsOpenTheirPagesAndEachBackControlPops() throws Exception {
        // Each inner pair is a button and the back control of the page it opens; two of the home
        // buttons open pages that share psp_back.
        final int[][] home = {{R.id.p_xiaoxi, R.id.pxiaoxi_back}, {R.id.zhishi1, R.id.pzhishi1_back},
                {R.id.zhishi2, R.id.pzhishi2_back}, {R.id.p_meiri, R.id.pmeiri_back},
                {R.id.p_sp, R.id.psp_back}, {R.id.sp_more_p, R.id.psp_back}};
        final int[][] xuetang = {{R.id.xue_index, R.id.pmeiri_back}, {R.id.xue_zhishi1, R.id.pzhishi1_back},
                {R.id.xue_zhishi2, R.id.pzhishi2_back}, {R.id.xue_zhishi3, R.id.pzhishi3_back},
                {R.id.xue_zhishi4, R.id.pzhishi4_back}};
        openAndPop(home);
        bottomTab(2);
        openAndPop(xuetang);

        // Segment 1 of 学堂 moves its pager to page 1, where the video players' titles are checked.
        final ViewGroup segments = (ViewGroup) ((ViewGroup) app.findViewById(R.id.p_xuetang_table)).getChildAt(0);
        click(segments.getChildAt(1));
        assertEquals(1, ((ViewPager) app.findViewById(R.id.p_xuetang_pager)).getCurrentItem());
        assertEquals("金融学院-解读巴菲特的价值投资",
                ((JzvdStd) app.findViewById(R.id.p_sp_xuet1)).titleTextView.getText().toString());
        assertEquals("俞凌雄互联网金融的未来发展趋势",
                ((JzvdStd) app.findViewById(R.id.p_sp_xuet8)).titleTextView.getText().toString());
    }

    @Test
    public void theNotebookButtonsStartBookMain() throws Exception {
        // 设置 reads the status bar through utilcode, whose callbacks then see each new Activity
        Screens.openRow(app, "设置");
        app.onBackPressed();
        bottomTab(0);
        click(app.findViewById(R.id.p_biji));
        // getNextStartedActivity returns the Intent that the button started and removes it from
        // the queue, so the later read sees only the 学堂 button's Intent.
        final Intent fromHome = shadowOf(app).getNextStartedActivity();
        assertEquals(BookMain.class.getName(), fromHome.getComponent().getClassName());

        bottomTab(2);
        click(app.findViewById(R.id.xue_add));
        final Intent fromXuetang = shadowOf(app).getNextStartedActivity();
        assertEquals(BookMain.class.getName(), fromXuetang.getComponent().getClassName());

        // The Intent from 学堂 is used to build and set up BookMain, whose top fragment must be
        // booklist.
        final BookMain notebook = Robolectric.buildActivity(BookMain.class, fromXuetang).setup().get();
        assertTrue(TestApp.top(notebook) instanceof booklist);
    }

    @Test
    public void convertersKeepRowsLackingAFieldAsErrorRows() {
        // The second row lacks summary and thumb; it stays in the output with type 38, while the
        // complete row gets type 35.
        final ArrayList<MultipleItemEntity> news = new p_convert2().setJsonData("{\"data\":["
                + "{\"title\":\"t\",\"summary\":\"s\",\"time\":\"1\",\"thumb\":\"u\",\"post_id\":1},"
                + "{\"title\":\"t\",\"time\":\"1\",\"post_id\":2}]}").convert();
        assertEquals(35, news.get(0).getItemType());
        assertEquals(38, news.get(1).getItemType());
        // In the flash data only the second row lacks pub_date, and it too stays in the output
        // with type 38.
        final ArrayList<MultipleItemEntity> flash = new p_convert3().setJsonData("{\"data\":["
                + "{\"title\":\"t\",\"content\":\"c\",\"pub_date\":\"1\"},{\"title\":\"t\",\"content\":\"c\"}]}").convert();
        assertEquals(36, flash.get(0).getItemType());
        assertEquals(38, flash.get(1).getItemType());
    }

    @Test
    public void theHomeConverterTakesASingleNewsEntry() {
        // A single complete entry must give exactly one row.
        assertEquals(1, new p_convert().setJsonData("{\"data\":[{\"title\":\"t\",\"summary\":\"s\","
                + "\"thumb\":\"u\",\"author\":\"a\",\"time\":\"1\",\"post_id\":1}]}").convert().size());
    }

    /** Each pair: a button of the shown tab, and the back control of the page it opens. */
    private void openAndPop(int[][] pairs) throws Exception {
        // After each pop the main screen must be on top again, so the next button in the list is
        // looked up on it.
        for (int[] pair : pairs) {
            click(app.findViewById(pair[0]));
            final Fragment page = TestApp.top(app);
            click(page.getView().findViewById(pair[1]));
            assertSame(EcBottomFragment.class, TestApp.top(app).getClass());
        }
    }

    private void bottomTab(int index) {
        click(((ViewGroup) app.findViewById(R.id.bottom_bar)).getChildAt(index));
    }

    /**
     * assertSame compares the exact class, so a subclass of type fails the check.
     */
    private <T extends Fragment> T top(Class<T> type) {
        final Fragment top = TestApp.top(app);
        assertSame(type, top.getClass());
        return type.cast(top);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * performClick returns true only when a click listener ran, so a view without a handler fails
     * the test here.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the list's row (down and up at its centre), as a finger gives it. */
    private static void tapRow(RecyclerView list, int row) {
        // getChildAt counts attached children, not adapter positions, so row matches a position
        // only while the list sits at its top; getLeft and getTop give the child's place within
        // the list.
        final View item = list.getChildAt(row);
        final float x = item.getLeft() + item.getWidth() / 2f;
        final float y = item.getTop() + item.getHeight() / 2f;
        final long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the replies come from the stand-in's thread. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds, each advancing 20 ms of looper time and sleeping 10 ms of real time:
        // about 10 s of looper time. The final assertTrue fails if the condition still does not
        // hold.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }
}
