package com.zenrera.wwww;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import stubs.server.ApiStandIn;

/**
 * Starts the stand-in API server once for the whole test run (surefire's listener) and points the
 * app at it through the wwww.api.stub setting, before any test's Application is created.
 */
public class StandInsListener extends RunListener {

    private ApiStandIn server;

    @Override
    public void testRunStarted(Description description) {
        server = ApiStandIn.start();
        System.setProperty("wwww.api.stub", server.baseUrl());
    }

    @Override
    public void testRunFinished(Result result) {
        server.stop();
    }
}
