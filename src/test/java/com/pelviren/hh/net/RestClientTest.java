/*
 * Robolectric tests for RestClient against the HTTP server that ApiStandIn starts once per class.
 * Each request records which callback ran, and on which thread, into calls, and awaitCall waits
 * for exactly one record. Latte is configured before each test so that relative URLs resolve
 * against the server's api host path.
 */
package com.pelviren.hh.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelviren.hh.app.Latte;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    private static ApiStandIn standIn;
    /**
     * An instance field, so the fresh instance JUnit creates for each test starts that test with
     * an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void startStandIn() {
        standIn = ApiStandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void configure() {
        Latte.init(RuntimeEnvironment.getApplication())
                .withApiHost(standIn.baseUrl() + "/api.scenery.example/").configure();
    }

    private RestClientBuilder recording(String url) {
        return RestClient.builder().url(url)
                .success(response -> record("success " + response))
                .failure(() -> record("failure"))
                .error((code, msg) -> record("error " + code + " " + msg));
    }

    private void record(String call) {
        // Prefixes main or other according to the current looper, so the assertions also prove the
        // callback ran on the main thread.
        calls.add((Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ") + call);
    }

    private String awaitCall() throws InterruptedException {
        // Idles the main looper up to 1000 times, 10 ms apart, until something is recorded.
        // Exactly one call must then be present, and removing it leaves the list empty for the
        // next wait.
        for (int i = 0; i < 1000 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, calls.size());
        return calls.remove(0);
    }

    @Test
    public void aTwoHundredBodyGoesToSuccessAnotherAnswerToErrorOnTheMainThread() throws Exception {
        recording(standIn.baseUrl() + "/data.fk7h.com/yapi/news_letter/jqka_news?page=0&num=1").build().get();
        String call = awaitCall();
        assertTrue(call, call.startsWith("main success {") && call.contains("\"data\":[{"));

        recording(standIn.baseUrl() + "/nowhere.example/none").build().get();
        assertEquals("main error 404 Not Found", awaitCall());
    }

    @Test
    public void aRequestThatCannotCompleteGoesToFailure() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket at once leaves a port that
        // nothing listens on, so the request cannot complete.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        recording("http://127.0.0.1:" + closedPort + "/x").build().get();
        assertEquals("main failure", awaitCall());
    }

    @Test
    public void aRelativeUrlIsResolvedAgainstApiHostAndMissingCallbacksAreSkipped() throws Exception {
        RestClient.builder().url("GetScenery?sid=2&key=k")
                .success(response -> record(response.contains("\"result\":[") ? "result" : response))
                .build().get();
        assertEquals("main result", awaitCall());
        RestClient.builder().url("nothing-here").success(response -> record(response)).build().get();
        // There is no callback to wait on, so the test idles for a fixed 50 rounds and then checks
        // that nothing was recorded.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(calls.isEmpty());
    }
}
