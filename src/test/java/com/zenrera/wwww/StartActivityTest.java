/*
 * Checks the main screen reached after the splash: the four tab titles in the bottom bar, that
 * only the first tab is highlighted, and which fragment fills the menu slot. It also checks that
 * the search control pushes a screen that back removes, returning to the very same main fragment.
 */
package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.main.EcBottomFragment;
import com.zenrera.wwww.main.index.search.SearchFragment;
import com.zenrera.wwww.main.personal.PersonalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void splashRunsOutIntoTheMainScreenWithFourTabsAndHomeSelected() throws Exception {
        final ProxyActivity activity = TestApp.launch();
        final EcBottomFragment main = TestApp.top(activity);

        final ViewGroup bar = activity.findViewById(R.id.bottom_bar);
        final String[] titles = {"主页", "资讯", "学堂", "我的"};
        assertEquals(titles.length, bar.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // Each bar item is a ViewGroup whose second child, at index 1, is the title TextView.
            final TextView title = (TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1);
            assertEquals(titles[i], title.getText().toString());
            // Only index 0, the selected tab, is drawn in 0xffff8800; the other three titles must
            // be gray.
            assertEquals(i == 0 ? 0xffff8800 : Color.GRAY, title.getCurrentTextColor());
        }
        assertTrue(main.getChildFragmentManager().findFragmentById(R.id.menu_fragment) instanceof PersonalFragment);
    }

    @Test
    public void searchControlCoversTheMainScreenUntilBack() throws Exception {
        final ProxyActivity activity = TestApp.launch();
        final EcBottomFragment main = TestApp.top(activity);

        activity.findViewById(R.id.bottom_search).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(TestApp.top(activity) instanceof SearchFragment);

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // assertSame rather than equality: back must reveal the original EcBottomFragment
        // instance, not a rebuilt one.
        assertSame(main, TestApp.top(activity));
    }
}
