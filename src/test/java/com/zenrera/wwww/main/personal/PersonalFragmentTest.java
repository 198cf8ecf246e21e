/*
 * Tests the 我的 tab and the screens its rows open, going by row position or by row title, and
 * checks toasts, top fragments and stored users. For the whole class, signIn sets the system
 * properties wwww.bmob.user and wwww.bmob.email, and signOut clears them. Before each test,
 * openTheTab launches the app, clicks bottom-bar child 3, idles the main looper and keeps the
 * visible settings list in rows. The tests then tap rows, idle the looper and read TestApp.top or
 * ShadowToast.getTextOfLatestToast.
 */
package com.zenrera.wwww.main.personal;

import static android.os.Looper.getMainLooper;
import static com.zenrera.wwww.main.personal.Screens.openRow;
import static com.zenrera.wwww.main.personal.Screens.shown;
import static com.zenrera.wwww.main.personal.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.personal.settings.AboutFragment;
import com.zenrera.wwww.main.personal.settings.SettingsFragment;
import com.zenrera.wwww.main.quanzi.Quanzi;
import com.zenrera.wwww.sign.userbaean;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/** The 我的 tab and the screens its rows open, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    /**
     * Both fields are set afresh by openTheTab before each test, so no test sees another test's
     * activity.
     */
    private ProxyActivity app;
    private RecyclerView rows;

    @BeforeClass
    public static void signIn() {
        System.setProperty("wwww.bmob.user", "lin");
        System.setProperty("wwww.bmob.email", "lin@example.com");
    }

    @AfterClass
    public static void signOut() {
        System.clearProperty("wwww.bmob.user");
        System.clearProperty("wwww.bmob.email");
    }

    @Before
    public void openTheTab() throws Exception {
        app = TestApp.launch();
        ((ViewGroup) app.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        rows = shown(app.getWindow().getDecorView(), R.id.rv_personal_setting);
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so position must be a row
     * currently on screen, and id must name a TextView inside that row.
     */
    private String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id))
                .getText().toString();
    }

    @Test
    public void settingsRowOpensSettingsWhoseAboutRowOpensTheAboutPage() {
        assertEquals("设置", text(rows, 0, R.id.tv_arrow_text));
        // tapRow idles the looper after the touch, so the fragment the row pushes is already on
        // top when TestApp.top reads it.
        tapRow(rows, 0);
        final SettingsFragment settings = TestApp.top(app);
        final RecyclerView settingsRows = settings.getView().findViewById(R.id.rv_settings);
        assertEquals("自动更新开关", text(settingsRows, 0, R.id.tv_arrow_switch_text));

        // Row 0 is the switch row: tapping it must leave SettingsFragment on top, while row 1
        // pushes AboutFragment.
        tapRow(settingsRows, 0);
        assertTrue(TestApp.top(app) instanceof SettingsFragment);
        tapRow(settingsRows, 1);
        final AboutFragment about = TestApp.top(app);
        assertEquals("功能暂未开放",
                ((TextView) about.getView().findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void nameRowWritesTheSignedInUsersName() {
        // Row 1 opens the name form; its field and button are found with shown, because hidden
        // pages can hold views with the same ids.
        tapRow(rows, 1);
        ((TextView) shown(app.getWindow().getDecorView(), R.id.prname)).setText("林一");
        shown(app.getWindow().getDecorView(), R.id.btn_name_submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("设置姓名是林一", ShadowToast.getTextOfLatestToast());

        final List<String> named = new ArrayList<>();
        // Queries stored users whose xm field equals the name just submitted; the results arrive
        // in done, which the following idle lets run.
        new BmobQuery<userbaean>().addWhereEqualTo("xm", "林一").findObjects(new FindListener<userbaean>() {
            @Override
            public void done(List<userbaean> list, BmobException e) {
                for (userbaean user : list) {
                    named.add(user.getUsername());
                }
            }
        });
        shadowOf(getMainLooper()).idle();
        // Exactly one match is expected, and its username is the one signIn set.
        assertEquals("[lin]", named.toString());
    }

    @Test
    public void feedbackRowThanksForTheSuggestion() {
        tapRow(rows, 2);
        shown(app.getWindow().getDecorView(), R.id.ps_btn).performClick();
        // No idle comes before this read, so the thank-you toast must be raised during the click
        // itself.
        assertEquals("感谢您的提议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowOpenedAgainShowsItsScreenAsTheFirstTimeAndBackReturnsToTheRows() {
        // Two passes: the second checks that reopening 交流 again gives exactly the two tabs with
        // the same titles, not an extra set.
        for (int open = 0; open < 2; open++) {
            openRow(app, "交流");
            final TabLayout tabs = ((Quanzi) TestApp.top(app)).getView().findViewById(R.id.base_tab_layout);
            assertEquals("球友天地 已发布的", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
            assertEquals(2, tabs.getTabCount());
            // Back followed by an idle must bring the settings list on the 我的 tab back into view,
            // ready for the next openRow.
            app.onBackPressed();
            shadowOf(getMainLooper()).idle();
            assertTrue(shown(app.getWindow().getDecorView(), R.id.rv_personal_setting) != null);
        }
    }

    @Test
    public void forgotPasswordSucceedsForTheUsersEmailAndFailsForAnother() {
        // Clicking the email field is what sends the request here: the address set in signIn gets
        // the success toast, and any other address gets the failure toast.
        openRow(app, "忘记密码");
        final TextView email = shown(app.getWindow().getDecorView(), R.id.forget_password_et);
        email.setText("lin@example.com");
        email.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("发送成功 清去注册邮箱修改", ShadowToast.getTextOfLatestToast());
        email.setText("wen@example.com");
        email.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("发送失败 请检查网络或者邮箱不存在", ShadowToast.getTextOfLatestToast());
    }
}
