/*
 * Tests the community page opened from the 交流 row, mostly as the user that signIn puts in the
 * wwww.bmob.user property. The first test composes a post with a camera photo, finds it in the
 * basketball feed and in my posts, replies and checks the reply count, then checks the follows
 * page. The second test runs signed out and checks that replies show but cannot be sent. The third
 * sends two replies before either is answered. Shared helpers store a text post, refresh my posts,
 * read a row's text, and advance the main looper.
 */
package com.zenrera.wwww.main.quanzi;

import static com.zenrera.wwww.main.personal.Screens.openRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.util.clickutile.ButtonUtils;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.quanzi.bean.comment;
import com.zenrera.wwww.main.quanzi.bean.gzbean;
import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.zenrera.wwww.main.quanzi.qy.qianzo_itme4;
import com.zenrera.wwww.sign.userbaean;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

/** The community page (交流 on the 我的 tab), from the app's start, as the signed-in user lin. */
@RunWith(RobolectricTestRunner.class)
public class QuanziTest {

    /**
     * This applies to the whole class; the signed-out test clears it and puts it back in its
     * finally block.
     */
    @BeforeClass
    public static void signIn() {
        System.setProperty("wwww.bmob.user", "lin");
    }

    @AfterClass
    public static void signOut() {
        System.clearProperty("wwww.bmob.user");
    }

    /** The send throttle is static and each test's clock starts afresh: a later test's send is new. */
    @After
    public void forgetTheLastSend() {
        ButtonUtils.isFastDoubleClick(View.NO_ID);
    }

    @Test
    public void aPostWithAPhotoShowsInTheFeedAndMyPostsAndAReplyRaisesItsCount() throws Exception {
        final ProxyActivity app = TestApp.launch();
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openRow(app, "交流");
        final Quanzi quanzi = TestApp.top(app);
        final View page = quanzi.getView();
        page.findViewById(R.id.qz_addnew).performClick();
        // idle(600) moves the looper clock 600 ms forward and runs whatever falls due by then,
        // whereas idle(0) runs only what is already due.
        idle(600);

        final View compose = TestApp.top(app).getView();
        ((TextView) compose.findViewById(R.id.push_order_comment)).setText("今晚的比赛");
        compose.findViewById(R.id.bast_l).performClick();
        // The text is filled in but the title is still empty, so this first send is refused with
        // the 标题不能为空 toast.
        compose.findViewById(R.id.push).performClick();
        idle(0);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) compose.findViewById(R.id.push_title)).setText("湖人");
        final ViewGroup photos = compose.findViewById(R.id.push_auto_photo_layout);
        // The first child of the photo layout opens a chooser dialog; item 0 of its list starts an
        // activity for a result.
        photos.getChildAt(0).performClick();
        idle(0);
        // 拍照, answered by a camera with its thumbnail
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The activity that was started is answered with RESULT_OK and a "data" extra holding a
        // small bitmap, which is how a camera-capture result carries its thumbnail.
        shadowOf(app).receiveResult(shadowOf(app).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // With a title, text and photo all set, the second send succeeds.
        compose.findViewById(R.id.push).performClick();
        idle(0);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        app.onBackPressed(); // the BACK key the page sends through Instrumentation
        idle(0);

        final RecyclerView feed = page.findViewById(R.id.dontai_ry);
        // basket_qz switches the feed to the basketball section, where this post must be the only
        // row, showing its author's name, title and content.
        page.findViewById(R.id.basket_qz).performClick();
        idle(0);
        assertEquals(1, feed.getAdapter().getItemCount());
        final View post = feed.getLayoutManager().findViewByPosition(0);
        assertEquals("lin 湖人 今晚的比赛", text(post, R.id.qz1_name) + " " + text(post, R.id.qz1_title)
                + " " + text(post, R.id.qz1_content));

        final RecyclerView mine = page.findViewById(R.id.quanzi_user);
        // refreshMyPosts calls onRefresh directly instead of swiping; before any reply, the post's
        // count reads 0.
        refreshMyPosts(quanzi);
        assertEquals("湖人 0", text(mine.getLayoutManager().findViewByPosition(0), R.id.qy1_title)
                + " " + text(mine.getLayoutManager().findViewByPosition(0), R.id.count_qy1));
        // The reply button on my post opens the reply page, where the first reply is listed with
        // the sender's name and its text.
        mine.getLayoutManager().findViewByPosition(0).findViewById(R.id.qy1_huifu).performClick();
        idle(0);
        final View replies = TestApp.top(app).getView();
        ((TextView) replies.findViewById(R.id.qy_huifu_ed)).setText("必胜");
        replies.findViewById(R.id.qy_send).performClick();
        idle(0);
        final View reply = ((RecyclerView) replies.findViewById(R.id.huifu_list)).getLayoutManager()
                .findViewByPosition(0);
        assertEquals("lin 必胜", text(reply, R.id.huifu_name) + " " + text(reply, R.id.huifu_content));
        ((TextView) replies.findViewById(R.id.qy_huifu_ed)).setText("再来");
        // The second send comes with no clock advance after the first, so the throttle refuses it
        // and shows the ten-second toast.
        replies.findViewById(R.id.qy_send).performClick(); // within ten seconds: not sent
        idle(0);
        assertEquals("您的点击速度过快请在十秒后重试", ShadowToast.getTextOfLatestToast());
        app.onBackPressed();
        refreshMyPosts(quanzi);
        // The count reads 1, not 2, because only the first of the two sends was stored.
        assertEquals("1", text(mine.getLayoutManager().findViewByPosition(0), R.id.count_qy1));

        // The follows page, first tab of the 足球 row, counts the stored follows
        new gzbean().save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
            }
        });
        // Back leaves the community page first, so openRow starts from the main screen.
        app.onBackPressed();
        openRow(app, "足球");
        idle(0);
        assertEquals("查询成功：1", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, TestApp.top(app).getView().findViewById(R.id.err).getVisibility());
    }

    @Test
    public void withoutALoginAPostsRepliesShowAndSendingAsksForALogin() throws Exception {
        // Signed out for this test only; Bmob is initialized again so that the cleared property
        // takes effect at launch.
        System.clearProperty("wwww.bmob.user");
        try {
            Bmob.initialize(RuntimeEnvironment.getApplication()); // as a start with nobody signed in
            final ProxyActivity app = TestApp.launch();
            // A separate user is saved and used as the author of both the post and the reply, so
            // the feed and the reply list have content without the signed-in user.
            final userbaean wang = new userbaean();
            wang.save(NO_ANSWER);
            final pushbean post = post(wang);
            final comment reply = new comment();
            reply.setContent("好球");
            reply.setPost(post);
            reply.setUser(wang);
            reply.save(NO_ANSWER);
            openRow(app, "交流");
            final RecyclerView feed = TestApp.top(app).getView().findViewById(R.id.dontai_ry);
            // The reply button on the first feed row opens that post's replies, where the stored
            // 好球 reply is shown.
            feed.getLayoutManager().findViewByPosition(0).findViewById(R.id.qz_huifu).performClick();
            idle(0);
            final View replies = TestApp.top(app).getView();
            final RecyclerView list = replies.findViewById(R.id.huifu_list);
            assertEquals("好球", text(list.getLayoutManager().findViewByPosition(0), R.id.huifu_content));
            ((TextView) replies.findViewById(R.id.qy_huifu_ed)).setText("必胜");
            replies.findViewById(R.id.qy_send).performClick();
            idle(0);
            // The send is refused with a login toast, and the list still holds only the one stored
            // reply.
            assertEquals("请登录后再回复", ShadowToast.getTextOfLatestToast());
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            System.setProperty("wwww.bmob.user", "lin");
        }
    }

    @Test
    public void twoRepliesSentBeforeEitherIsAnsweredRaiseTheCountByTwo() throws Exception {
        final ProxyActivity app = TestApp.launch();
        // The post's author is the current user, so it appears under my posts.
        post(BmobUser.getCurrentUser(userbaean.class));
        openRow(app, "交流");
        final Quanzi quanzi = TestApp.top(app);
        final RecyclerView feed = quanzi.getView().findViewById(R.id.dontai_ry);
        feed.getLayoutManager().findViewByPosition(0).findViewById(R.id.qz_huifu).performClick();
        idle(0);
        final View replies = TestApp.top(app).getView();
        // Neither send is followed by an idle, so both go out before either answer runs; the clock
        // moves 10000 ms after each send, putting the second one past the throttle.
        for (String text : new String[] {"必胜", "再来"}) {
            ((TextView) replies.findViewById(R.id.qy_huifu_ed)).setText(text);
            replies.findViewById(R.id.qy_send).performClick();
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 10000); // nothing answered yet
        }
        // This single idle delivers both answers, and the count on my post must then read 2.
        idle(0);
        app.onBackPressed();
        refreshMyPosts(quanzi);
        final RecyclerView mine = quanzi.getView().findViewById(R.id.quanzi_user);
        assertEquals("2", text(mine.getLayoutManager().findViewByPosition(0), R.id.count_qy));
    }

    /** A text-only basketball post by the author, stored. */
    private static pushbean post(userbaean author) {
        // Builds the post with fixed title, content and section values; the save is not awaited,
        // and its answer runs at the caller's next idle.
        final pushbean post = new pushbean();
        post.setPush_title("湖人");
        post.setPush_content("今晚的比赛");
        post.setSection("baskectball");
        post.setAuthor(author);
        post.save(NO_ANSWER);
        return post;
    }

    /**
     * A shared listener that ignores every save result, so the tests never wait on a save.
     */
    private static final SaveListener<String> NO_ANSWER = new SaveListener<String>() {
        @Override
        public void done(String objectId, BmobException e) {
        }
    };

    private static void refreshMyPosts(Quanzi quanzi) {
        // Only the child pages of type qianzo_itme4 are refreshed; no other child fragment is
        // cast.
        for (Object page : quanzi.getChildFragmentManager().getFragments()) {
            if (page instanceof qianzo_itme4) {
                ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
            }
        }
        idle(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper with its clock moved forward by ms; with 0 it runs only the tasks
     * already due.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
