package com.zenrera.wwww.main.quanzi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zenrera.wwww.main.quanzi.bean.comment;
import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.zenrera.wwww.notebook.utils.DiaryApplication;
import com.zenrera.wwww.sign.userbaean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

/** The Bmob rules the community screens rest on, through the app's beans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DiaryApplication.class)
public class QuanziBmobTest {

    @BeforeClass
    public static void signIn() {
        System.setProperty("wwww.bmob.user", "lin");
    }

    @AfterClass
    public static void signOut() {
        System.clearProperty("wwww.bmob.user");
    }

    @Test
    public void postsAreFoundBySectionByAuthorAndRepliesByPost() {
        userbaean me = BmobUser.getCurrentUser(userbaean.class);
        userbaean someoneElse = new userbaean();
        someoneElse.setObjectId("someone0001");
        pushbean mine = post("mine", "baskectball", me);
        post("mine too", "football", me);
        post("theirs", "baskectball", someoneElse);
        comment reply = new comment();
        reply.setPost(mine);
        save(reply);

        assertEquals("[mine, theirs]", titles(posts("section", "baskectball")));
        assertEquals("[mine, mine too]", titles(posts("author", me.getObjectId())));
        final List<comment> replies = new ArrayList<>();
        new BmobQuery<comment>().addWhereEqualTo("post", mine.getObjectId())
                .findObjects(new FindListener<comment>() {
                    @Override
                    public void done(List<comment> list, BmobException e) {
                        replies.addAll(list);
                    }
                });
        final List<userbaean> users = new ArrayList<>();
        new BmobQuery<userbaean>().addWhereEqualTo("objectId", me.getObjectId())
                .findObjects(new FindListener<userbaean>() {
                    @Override
                    public void done(List<userbaean> list, BmobException e) {
                        users.addAll(list);
                    }
                });
        shadowOf(getMainLooper()).idle();
        assertEquals(mine.getObjectId(), replies.get(0).getPost().getObjectId());
        assertEquals(1, replies.size());
        assertEquals("lin", users.get(0).getUsername());
    }

    @Test
    public void aReplyCountUpdateKeepsThePostsOtherFields() {
        String objid = post("title", "football", BmobUser.getCurrentUser(userbaean.class)).getObjectId();
        pushbean counted = new pushbean();
        counted.setCount(1);
        counted.update(objid, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                assertEquals(null, e);
            }
        });
        pushbean stored = posts("objectId", objid).get(0);
        assertEquals("title", stored.getPush_title());
        assertEquals(1, stored.getCount());
    }

    private static pushbean post(String title, String section, userbaean author) {
        pushbean post = new pushbean();
        post.setPush_title(title);
        post.setSection(section);
        post.setAuthor(author);
        return save(post);
    }

    private static <T extends BmobObject> T save(T object) {
        object.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                assertEquals(null, e);
            }
        });
        shadowOf(getMainLooper()).idle();
        return object;
    }

    private static List<pushbean> posts(String key, Object value) {
        final List<pushbean> found = new ArrayList<>();
        new BmobQuery<pushbean>().addWhereEqualTo(key, value).findObjects(new FindListener<pushbean>() {
            @Override
            public void done(List<pushbean> list, BmobException e) {
                found.addAll(list);
            }
        });
        shadowOf(getMainLooper()).idle();
        return found;
    }

    private static String titles(List<pushbean> posts) {
        List<String> titles = new ArrayList<>();
        for (pushbean post : posts) {
            titles.add(post.getPush_title());
        }
        Collections.sort(titles);
        return titles.toString();
    }
}
