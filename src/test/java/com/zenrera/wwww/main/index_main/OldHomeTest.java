package com.zenrera.wwww.main.index_main;

import static android.os.Looper.getMainLooper;
import static com.zenrera.wwww.main.personal.Screens.await;
import static com.zenrera.wwww.main.personal.Screens.shown;
import static com.zenrera.wwww.main.personal.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel.ChannelActivity;
import com.zenrera.wwww.main.personal.list.ListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jzvd.JzvdStd;

/** The old home and the tab pages beside it, each opened from its row on the 我的 page. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    private ProxyActivity app;

    @BeforeClass
    public static void signIn() {
        System.setProperty("wwww.bmob.user", "wang");
    }

    @AfterClass
    public static void signOut() {
        System.clearProperty("wwww.bmob.user");
    }

    /** The 我的 tab (from the app's start the first time), then the row with this title. */
    private void open(String row) throws Exception {
        if (app == null) {
            app = TestApp.launch();
            ((ViewGroup) app.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
            shadowOf(getMainLooper()).idle();
        }
        final RecyclerView rows = view(R.id.rv_personal_setting);
        final List<?> beans = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < beans.size(); i++) {
            if (row.equals(((ListBean) beans.get(i)).getText())) {
                rows.scrollToPosition(i);
                // A second tap on the list within the double-tap time would not be a tap
                shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                tapRow(rows, i);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    private <T extends View> T view(int id) {
        return shown(app.getWindow().getDecorView(), id);
    }

    /** The list with this id under root once it holds count rows from the stand-in. */
    private RecyclerView loaded(View root, int id, int count) throws Exception {
        assertTrue(await(() -> shown(root, id) != null && ((RecyclerView) shown(root, id)).getAdapter() != null
                && ((RecyclerView) shown(root, id)).getAdapter().getItemCount() == count));
        shadowOf(getMainLooper()).idle();
        return shown(root, id);
    }

    private View page(int pager, int position) {
        return ((FragmentStatePagerAdapter) ((ViewPager) view(pager)).getAdapter()).getItem(position).getView();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private void back() {
        app.onBackPressed();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void videoTabListsEachPagesClipsUnderItsTitle() throws Exception {
        open("赛事视频");
        RecyclerView clips = loaded(page(R.id.bendi_viewpager, 0), R.id.bendi_tuijian_ry, 3);
        assertEquals("精选：本周十佳进球", ((JzvdStd) clips.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.itme_bendi)).titleTextView.getText().toString());
        final ViewPager pages = view(R.id.bendi_viewpager);
        assertEquals("推荐", pages.getAdapter().getPageTitle(0));
        assertEquals("集锦", pages.getAdapter().getPageTitle(3));
        pages.setCurrentItem(3);
        clips = loaded(page(R.id.bendi_viewpager, 3), R.id.bendi_tuijian_ry, 2);
        assertTrue(((JzvdStd) clips.getLayoutManager().findViewByPosition(0).findViewById(R.id.itme_bendi))
                .titleTextView.getText().toString().startsWith("集锦"));
    }

    @Test
    public void newsTabsListArticlesATapOpensTheWebPageAndChannelsOpenTheEditor() throws Exception {
        open("热点资讯");
        final RecyclerView articles = loaded(page(R.id.index_zixun_pager, 0), R.id.index_tuijian_ry1, 3);
        tapRow(articles, 0);
        assertTrue(TestApp.top(app) instanceof DiscoverFragment);
        back();
        view(R.id.zixun_add).performClick();
        assertEquals(ChannelActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        back();
        open("第二个Item");
        loaded(page(R.id.index_zixun_pager, 0), R.id.index_tuijian_ry1, 3);
    }

}
