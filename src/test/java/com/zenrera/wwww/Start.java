package com.zenrera.wwww;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.ApiStandIn;

/**
 * The README's start: runs the launcher Activity under Robolectric against the stand-in API server
 * (and, given a name, a signed-in Bmob stand-in user), then prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        final ApiStandIn server = ApiStandIn.start();
        System.setProperty("wwww.api.stub", server.baseUrl());
        // The first argument, when given, becomes the signed-in user's name; with no arguments the
        // property stays unset.
        if (args.length > 0) {
            System.setProperty("wwww.bmob.user", args[0]);
        }
        final Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        final ProxyActivity activity = TestApp.launch();
        // Lets the screen's requests to the stand-in come back
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 100 ms sleep followed by idling give background replies about two
            // seconds to be posted to and run on the main looper.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen: " + TestApp.top(activity).getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Walks the view tree depth first, printing each visible TextView's non-empty text with one
     * more space of indent per level; a view that is not VISIBLE is skipped along with its whole
     * subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
