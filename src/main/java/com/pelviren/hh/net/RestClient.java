/*
 * Sends one asynchronous GET through OkHttp and passes the outcome to at most one of three
 * optional callbacks, posted to the handler from Latte. The URL is resolved first, then a client
 * is built for each request from a shared base with the configured interceptors added. Transport
 * errors and unreadable bodies go to IFailure, non-2xx statuses go to IError with code and reason,
 * and 2xx bodies go to ISuccess; a null callback just drops that outcome.
 */
package com.pelviren.hh.net;

import com.pelviren.hh.app.ConfigKeys;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：OkHttp 异步发出，回调都在主线程执行。
 * 绝对地址原样使用（去掉首尾空格），相对地址按 ConfigKeys.API_HOST 解析；
 * 拦截器取自 ConfigKeys.INTERCEPTOR。
 */
public final class RestClient {

    /**
     * Base client; each request derives its own client through newBuilder, which shares this
     * client's connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String URL;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;

    RestClient(String url, ISuccess success, IFailure failure, IError error) {
        this.URL = url;
        this.SUCCESS = success;
        this.FAILURE = failure;
        this.ERROR = error;
    }

    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    public final void get() {
        // URL must be non-null: resolve trims it, so a null fails here in the caller before
        // anything is queued.
        final Request request = new Request.Builder().url(resolve(URL)).get().build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (FAILURE != null) {
                            FAILURE.onFailure();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Status, reason and body are read here on the OkHttp thread, because the response
                // is closed before the posted runnable runs.
                final int code = response.code();
                final String message = response.message();
                final boolean successful = response.isSuccessful();
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    // A body that cannot be read is reported as a failure; finally still closes
                    // the response before this returns.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (successful) {
                            if (SUCCESS != null) {
                                SUCCESS.onSuccess(body);
                            }
                        } else if (ERROR != null) {
                            ERROR.onError(code, message);
                        }
                    }
                });
            }
        });
    }

    private static void post(Runnable runnable) {
        Latte.getHandler().post(runnable);
    }

    private static HttpUrl resolve(String url) {
        final String trimmed = url.trim();
        // parse gives null for anything that is not a full http or https URL, so such input is
        // taken as relative.
        final HttpUrl absolute = HttpUrl.parse(trimmed);
        if (absolute != null) {
            return absolute;
        }
        final String host = Latte.getConfiguration(ConfigKeys.API_HOST);
        // Relative paths follow standard URL resolution: with a host ending in /api/, user/list
        // becomes /api/user/list, but without the trailing slash the api segment is replaced.
        return HttpUrl.get(host).resolve(trimmed);
    }

    private static OkHttpClient getClient() {
        final OkHttpClient.Builder builder = CLIENT.newBuilder();
        for (Interceptor interceptor : getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    private static ArrayList<Interceptor> getInterceptors() {
        try {
            return Latte.getConfiguration(ConfigKeys.INTERCEPTOR);
        } catch (NullPointerException e) {
            // 没有配置过拦截器
            return new ArrayList<>();
        }
    }
}
