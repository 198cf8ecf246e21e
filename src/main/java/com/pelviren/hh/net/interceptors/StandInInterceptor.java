/*
 * Redirects each request to the server named by a system property, keeping the original host as
 * the first path segment so one server can answer for several APIs.
 */
package com.pelviren.hh.net.interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把请求改发到本机的替身 API 服务器：<base>/<原 host><原 path>?<query>，
 * 原来的 host 留在路径里，服务器据此知道要的是哪个 API。
 * base 取系统属性 wwww.api.stub，每次请求时读取；没有设置时请求原样发出。
 * 已经改发过的请求（同一列表里有多个本拦截器时）不再改。
 */
public final class StandInInterceptor implements Interceptor {

    public static final String PROPERTY = "wwww.api.stub";

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final String base = System.getProperty(PROPERTY);
        // Reading the property on every request lets it be set or cleared at runtime; the
        // class-keyed tag marks requests this interceptor has already rewritten.
        if (base == null || request.tag(StandInInterceptor.class) != null) {
            return chain.proceed(request);
        }
        final HttpUrl original = request.url();
        final HttpUrl.Builder url = HttpUrl.get(base).newBuilder().addPathSegment(original.host());
        for (String segment : original.encodedPathSegments()) {
            url.addEncodedPathSegment(segment);
        }
        // Original host h, path /v1/items and query id=3 give the base path plus /h/v1/items?id=3;
        // with no original query, null leaves the new URL without one.
        url.encodedQuery(original.encodedQuery());
        return chain.proceed(request.newBuilder()
                .url(url.build())
                .tag(StandInInterceptor.class, this)
                .build());
    }
}
