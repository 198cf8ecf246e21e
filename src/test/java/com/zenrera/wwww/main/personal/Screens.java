package com.zenrera.wwww.main.personal;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;
import com.zenrera.wwww.main.personal.list.ListAdapter;
import com.zenrera.wwww.main.personal.list.ListBean;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the screen tests do as a user: find the shown view, tap a list row, wait for an answer. */
public final class Screens {

    private Screens() {
    }

    /** The shown view with this id (the tabs' hidden pages hold views with the same ids). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                final View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the list's row at this position. */
    public static void tapRow(RecyclerView list, int position) {
        final View row = list.getLayoutManager().findViewByPosition(position);
        final float x = row.getX() + row.getWidth() / 2f;
        final float y = row.getY() + row.getHeight() / 2f;
        final long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The screen on top, its view destroyed and created again, as when it comes back from the back stack. */
    public static Fragment rebuiltTop(FragmentActivity app) {
        final Fragment top = TestApp.top(app);
        top.getFragmentManager().beginTransaction().detach(top).commitNow();
        top.getFragmentManager().beginTransaction().attach(top).commitNow();
        shadowOf(getMainLooper()).idle();
        return top;
    }

    /** On the main screen: the 我的 tab, then a tap on its row with this title. */
    public static void openRow(FragmentActivity app, String title) {
        ((ViewGroup) app.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        final RecyclerView rows = shown(app.getWindow().getDecorView(), R.id.rv_personal_setting);
        final List<ListBean> beans = ((ListAdapter) rows.getAdapter()).getData();
        int position = 0;
        while (!beans.get(position).getText().equals(title)) {
            position++;
        }
        rows.scrollToPosition(position);
        // A user's pause: a tap soon after the last one on the list would count as a double tap
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapRow(rows, position);
    }

    /** Runs the main looper until the condition holds (an answer from a stand-in), for up to 10 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }
}
