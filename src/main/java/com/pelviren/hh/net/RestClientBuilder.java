/*
 * Collects the URL and callbacks in any order and passes them unchanged to RestClient; only the
 * package-private constructor creates it, reached through RestClient.builder.
 */
package com.pelviren.hh.net;

import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

/**
 * RestClient 的构造者，各项可按任意顺序设置，没设置的回调就不调用
 */
public final class RestClientBuilder {

    private String mUrl = null;
    private ISuccess mSuccess = null;
    private IFailure mFailure = null;
    private IError mError = null;

    RestClientBuilder() {
    }

    /**
     * Not checked here; a null URL is caught only when RestClient.get resolves it.
     */
    public final RestClientBuilder url(String url) {
        this.mUrl = url;
        return this;
    }

    public final RestClientBuilder success(ISuccess success) {
        this.mSuccess = success;
        return this;
    }

    public final RestClientBuilder failure(IFailure failure) {
        this.mFailure = failure;
        return this;
    }

    public final RestClientBuilder error(IError error) {
        this.mError = error;
        return this;
    }

    /**
     * Each build makes a fresh RestClient from the current fields, so one builder can produce
     * several clients.
     */
    public final RestClient build() {
        return new RestClient(mUrl, mSuccess, mFailure, mError);
    }
}
