/*
 * Tests the team search reached from the main screen's search control. Before each test the app is
 * launched, an interceptor that records request URLs is added through Latte's configurator, and
 * the search fragment is opened and kept. The first test checks the result rows, that a repeated
 * search plus one tap opens exactly one DiscoverFragment, and that the page's JavaScript bridge
 * answers an event with a toast and a script call.
 */
package com.zenrera.wwww.main.index.search;

import static android.os.Looper.getMainLooper;
import static com.zenrera.wwww.main.personal.Screens.await;
import static com.zenrera.wwww.main.personal.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.app.ConfigKeys;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.web.WebInterface;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.discover.DiscoverFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's team search and the web page a game opens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private ProxyActivity app;
    private SearchFragment search;
    /**
     * Synchronized because the interceptor can add URLs from a network thread while the test
     * thread reads the list.
     */
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void openTheSearch() throws Exception {
        app = TestApp.launch();
        // Passes each request on unchanged, noting only its URL in sent.
        Latte.getConfigurator().withInterceptor(chain -> {
            sent.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        app.findViewById(R.id.bottom_search).performClick();
        shadowOf(getMainLooper()).idle();
        search = TestApp.top(app);
    }

    /**
     * Types the team into the field and taps the search button, returning the results list at
     * once; callers wait for an adapter or a toast, since the reply arrives later.
     */
    private RecyclerView search(String team) {
        ((TextView) search.getView().findViewById(R.id.et_search_view)).setText(team);
        search.getView().findViewById(R.id.tv_top_search).performClick();
        return search.getView().findViewById(R.id.rv_search);
    }

    private String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id))
                .getText().toString();
    }

    @Test
    public void aTeamListsItsGamesAndAGameOpensOneWebPageWhoseBridgeReachesTheTestEvent()
            throws Exception {
        final RecyclerView games = search("湖人");
        assertTrue(await(() -> games.getAdapter() != null));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, games.getAdapter().getItemCount());
        assertEquals("湖人 112-108 勇士", text(games, 0, R.id.sp_name1) + " "
                + text(games, 0, R.id.team1_count) + " " + text(games, 0, R.id.sp_name2));

        // A second search, then one tap opens one page
        final Object first = games.getAdapter();
        search("湖人");
        // Waiting for a different adapter instance shows the second reply has been bound before
        // the tap.
        assertTrue(await(() -> games.getAdapter() != first));
        shadowOf(getMainLooper()).idle();
        tapRow(games, 1);
        // Counting DiscoverFragments in the manager checks that one tap opened a single page even
        // after two searches.
        assertEquals(1, app.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment).count());
        final DiscoverFragment page = TestApp.top(app);
        final WebView web = (WebView) ((com.tencent.smtt.sdk.WebView)
                page.getView().findViewById(R.id.web_discover)).getView();
        assertEquals("http://sports.example/nba/game/3.html", shadowOf(web).getLastLoadedUrl());

        // The bridge is looked up under the name configured as JAVASCRIPT_INTERFACE and fed a test
        // action event as JSON.
        final String name = Latte.getConfiguration(ConfigKeys.JAVASCRIPT_INTERFACE);
        ((WebInterface) shadowOf(web).getJavascriptInterface(name))
                .event("{\"action\":\"test\",\"params\":{}}");
        shadowOf(getMainLooper()).idle();
        assertEquals("您单击了js事件test", ShadowToast.getTextOfLatestToast());
        assertEquals("nativeCall();", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void anUnknownTeamToastsAndAnEmptySearchSendsNothing() throws Exception {
        // An empty search is made first, so with the unknown team's request sent must hold exactly
        // one URL, showing that the empty one sent nothing.
        search("");
        final RecyclerView games = search("火星队");
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("请输入正确的球队", ShadowToast.getTextOfLatestToast());
        // No adapter is set for an unknown team; the toast is the only result.
        assertNull(games.getAdapter());
        assertEquals(1, sent.size());  // the team's request alone
    }
}
