/*
 * Tests the old home screen and the pages beside it, each opened from a row of the 我的 page after a
 * fresh launch. The class sets wwww.bmob.user before any Application is created and clears it
 * after the class, so chat messages carry that user's name. Helpers find shown views under the
 * window, click or go back and then idle the main looper, and get a pager page's view. Others wait
 * for a list to reach a row count and read a text or a video clip's title by position.
 */
package com.zenrera.wwww.main.index_main;

import static android.os.Looper.getMainLooper;
import static com.zenrera.wwww.main.personal.Screens.await;
import static com.zenrera.wwww.main.personal.Screens.openRow;
import static com.zenrera.wwww.main.personal.Screens.shown;
import static com.zenrera.wwww.main.personal.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.index_main.bendi.bendisp_1;
import com.zenrera.wwww.main.index_main.index_zixun.index_zixun;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel.ChannelActivity;
import com.zenrera.wwww.main.index_main.sp_detail.chatbean;
import com.zenrera.wwww.sign.userbaean;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.jzvd.JzvdStd;

/** The old home and the tab pages beside it, each opened from its row on the 我的 page. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    private ProxyActivity app;

    @BeforeClass
    public static void signIn() {
        // Chat messages later show this name, as chatShowsASentMessageAndAPickedGift expects with
        // wang.
        System.setProperty("wwww.bmob.user", "wang");
    }

    @AfterClass
    public static void signOut() {
        System.clearProperty("wwww.bmob.user");
    }

    @Before
    public void start() throws Exception {
        app = TestApp.launch();
    }

    private <T extends View> T view(int id) {
        return shown(app.getWindow().getDecorView(), id);
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void back() {
        app.onBackPressed();
        shadowOf(getMainLooper()).idle();
    }

    /** The page at this position of the shown pager. */
    private View page(int pager, int position) {
        return ((FragmentStatePagerAdapter) ((ViewPager) view(pager)).getAdapter()).getItem(position).getView();
    }

    /** The list with this id under root once it holds count rows. */
    private RecyclerView loaded(View root, int id, int count) throws Exception {
        // Each check finds the list by id again, since it may not exist yet or may be replaced.
        // Waiting for the exact count keeps rows from being read before the reply is bound.
        assertTrue(await(() -> shown(root, id) != null && ((RecyclerView) shown(root, id)).getAdapter() != null
                && ((RecyclerView) shown(root, id)).getAdapter().getItemCount() == count));
        shadowOf(getMainLooper()).idle();
        return shown(root, id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    /**
     * Reads the title from the JzvdStd player that is the row's itme_bendi view.
     */
    private static String clip(RecyclerView list, int position) {
        return ((JzvdStd) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.itme_bendi))
                .titleTextView.getText().toString();
    }

    /** Opens the row's news pager, refreshes its first page once, taps a row: the web pages open. */
    private long webPagesForATapAfterARefresh(String row) throws Exception {
        openRow(app, row);
        final RecyclerView list = loaded(page(R.id.index_zixun_pager, 0), R.id.index_tuijian_ry1, 3);
        final RecyclerView.Adapter first = list.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentStatePagerAdapter) ((ViewPager) view(R.id.index_zixun_pager))
                .getAdapter()).getItem(0)).onRefresh();
        // onRefresh is called directly on pager item 0, cast to the listener, instead of by a
        // swipe; a new adapter instance marks the refreshed reply as bound.
        assertTrue(await(() -> list.getAdapter() != first));
        shadowOf(getMainLooper()).idle();
        tapRow(list, 0);
        // Callers expect 1, showing that after a refresh one tap still opens only one web page.
        return app.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment).count();
    }

    /** The third stacked card, on top of the two the stack starts with. */
    private void tapCard() {
        ((RecyclerView) view(R.id.recyclerview_index)).getLayoutManager().findViewByPosition(2).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void videoPagesStopTheirSpinnersWhenTheNetworkIsDown() throws Exception {
        // Saves the API setting and points it at an address treated as unreachable. The finally
        // block restores it, because the system property is shared with later tests.
        final String stub = System.getProperty("wwww.api.stub");
        System.setProperty("wwww.api.stub", "http://127.0.0.1:1");
        try {
            openRow(app, "赛事视频");
            ((ViewPager) view(R.id.bendi_viewpager)).setCurrentItem(1);
            // Page 1 is selected and the looper idled, so that pages 0 to 2 have views for the
            // loop below.
            shadowOf(getMainLooper()).idle();
            for (int i = 0; i < 3; i++) {
                final SwipeRefreshLayout spinner = shown(page(R.id.bendi_viewpager, i), R.id.tuijian_bendi);
                assertTrue(await(() -> !spinner.isRefreshing()));
            }
        } finally {
            System.setProperty("wwww.api.stub", stub);
        }
    }

    @Test
    public void swipeCardsShowTheTopCardAtFullSize() throws Exception {
        openRow(app, "test");
        // The card at position 2 is the top of the stack; it must be unscaled and not shifted
        // down.
        final View top = ((RecyclerView) view(R.id.activity_review)).getLayoutManager().findViewByPosition(2);
        assertEquals(1f, top.getScaleX(), 0f);
        assertEquals(0f, top.getTranslationY(), 0f);
    }

    @Test
    public void secondItemOpensOneWebPageForATapAfterARefresh() throws Exception {
        assertEquals(1, webPagesForATapAfterARefresh("第二个Item"));
    }

    @Test
    public void leftOldHomeAndChatStopTurningTheBallAndTheGiftButton() throws Exception {
        openRow(app, "首页");
        // The ball and gift views are kept so that they can still be checked after both screens
        // are left.
        final View ball = view(R.id.index_bast1);
        tapCard();
        final View gift = view(R.id.chat_top_jb1);
        back();
        back();
        // The rotations are recorded after the two backs. Twelve idles of 500 ms, six seconds in
        // all, must leave both values unchanged, showing their animations have stopped.
        final float turned = ball.getRotation();
        final float wiggled = gift.getRotation();
        for (int i = 0; i < 12; i++) {
            shadowOf(getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            assertEquals(turned, ball.getRotation(), 0f);
            assertEquals(wiggled, gift.getRotation(), 0f);
        }
    }

    @Test
    public void chatShowsAMessageWhoseSenderIsGone() throws Exception {
        // Saves a message whose sender has the object id gone, which the test treats as a departed
        // user; the chat must still show its text.
        final userbaean gone = new userbaean();
        gone.setObjectId("gone");
        final chatbean message = new chatbean();
        message.setUserbaean(gone);
        message.setText("再见");
        // The save listener ignores its result; the save is issued before the chat is opened.
        message.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
            }
        });
        openRow(app, "首页");
        tapCard();
        final RecyclerView messages = loaded(app.getWindow().getDecorView(), R.id.chat, 1);
        assertEquals("再见", text(messages, 0, R.id.chat_content));
    }

    @Test
    public void oldHomeShowsTeamsAndNewsAndItsLinksOpenTheirScreens() throws Exception {
        openRow(app, "首页");
        final View home = app.getWindow().getDecorView();
        // Thirty entries in sp_more_nba and four news rows must load before any link is tried.
        loaded(home, R.id.sp_more_nba, 30);
        final RecyclerView news = loaded(home, R.id.news_list, 4);
        assertEquals("早读：周末赛程一览", text(news, 0, R.id.tuijian_title));

        // Each link must put a screen of the expected type on top, and back returns to the home
        // before the next link is tried.
        click(R.id.index_jinji);
        assertTrue(TestApp.top(app) instanceof bendisp_1);
        back();
        click(R.id.index_zixun);
        assertTrue(TestApp.top(app) instanceof index_zixun);
        back();
        tapRow(news, 0);
        assertTrue(TestApp.top(app) instanceof DiscoverFragment);
        back();
        tapCard();
        assertTrue(TestApp.top(app) instanceof index_sp_detail);
    }

    @Test
    public void videoTabListsEachPagesClipsUnderItsTitle() throws Exception {
        openRow(app, "赛事视频");
        final ViewPager pages = view(R.id.bendi_viewpager);
        assertEquals("推荐", pages.getAdapter().getPageTitle(0));
        // Page 0 is titled 推荐 and its first of three clips has a fixed title; page 3, 集锦, holds
        // two clips whose titles start with 集锦.
        assertEquals("精选：本周十佳进球", clip(loaded(page(R.id.bendi_viewpager, 0), R.id.bendi_tuijian_ry, 3), 0));
        assertEquals("集锦", pages.getAdapter().getPageTitle(3));
        pages.setCurrentItem(3);
        assertTrue(clip(loaded(page(R.id.bendi_viewpager, 3), R.id.bendi_tuijian_ry, 2), 0).startsWith("集锦"));
    }

    @Test
    public void newsTabsListArticlesATapOpensTheWebPageAndChannelsOpenTheEditor() throws Exception {
        openRow(app, "热点资讯");
        tapRow(loaded(page(R.id.index_zixun_pager, 0), R.id.index_tuijian_ry1, 3), 0);
        assertTrue(TestApp.top(app) instanceof DiscoverFragment);
        back();
        click(R.id.zixun_add);
        // Channel editing is an Activity, so it is read from the shadow's next started Activity
        // rather than from the fragment stack.
        assertEquals(ChannelActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        back();

        // A second tap on the 我的 list within the double-tap time would not be a tap
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // After the pause, the 第二个Item row must open the same news pager with three rows on its
        // first page.
        openRow(app, "第二个Item");
        loaded(page(R.id.index_zixun_pager, 0), R.id.index_tuijian_ry1, 3);
    }

    @Test
    public void chatShowsASentMessageAndAPickedGift() throws Exception {
        openRow(app, "首页");
        tapCard();
        ((TextView) view(R.id.char_view)).setText("加油");
        // Sending 加油 must add one row showing that text and the signed-in user wang.
        click(R.id.chat_send);
        final RecyclerView messages = loaded(app.getWindow().getDecorView(), R.id.chat, 1);
        assertEquals("加油", text(messages, 0, R.id.chat_content));
        assertEquals("wang", text(messages, 0, R.id.chat_user_name));

        click(R.id.chat_top_jb1);
        // The gift button opens a dialog; its third gift is picked and sent, and the test waits
        // for a full-screen gift view naming the user and the gift.
        final View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RecyclerView) dialog.findViewById(R.id.gift_list)).getLayoutManager().findViewByPosition(2).performClick();
        dialog.findViewById(R.id.gift_send).performClick();
        assertTrue(await(() -> view(R.id.gift_full_view) != null));
        assertEquals("wang 送出 火箭", ((TextView) view(R.id.gift_full_text)).getText().toString());
    }

    @Test
    public void aTapOnANewsTabRefreshedOnceOpensOneWebPage() throws Exception {
        assertEquals(1, webPagesForATapAfterARefresh("热点资讯"));
    }
}
