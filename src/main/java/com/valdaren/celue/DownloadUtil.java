/*
 * Downloads a URL into a directory under the app's external files dir, naming the file after the
 * URL's last path segment. The request runs on OkHttp's thread, which streams the body to the file
 * and posts a progress update per chunk and then success to the main handler. A non-2xx status, a
 * directory that cannot be made or any I/O error posts failure instead. The listener must be
 * non-null.
 */
package com.valdaren.celue;

import com.pelviren.hh.app.ConfigKeys;
import com.pelviren.hh.app.Latte;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：OkHttp 异步下载到应用外部存储的 saveDir 目录（文件名取 url 的最后一段），
 * 进度（0-100）、成功、失败都回调在主线程。拦截器取自 ConfigKeys.INTERCEPTOR。
 */
public final class DownloadUtil {

    private static final DownloadUtil INSTANCE = new DownloadUtil();
    /**
     * Base client; each download derives its own from it, with the configured interceptors added.
     */
    private final OkHttpClient CLIENT = new OkHttpClient();

    private DownloadUtil() {
    }

    public static DownloadUtil get() {
        return INSTANCE;
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        // An invalid URL makes the builder throw here in the caller, before any callback.
        final Request request = new Request.Builder().url(url.trim()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Non-2xx responses are closed at once and reported as failures without touching
                // the file system.
                if (!response.isSuccessful()) {
                    response.close();
                    failed(listener);
                    return;
                }
                final ResponseBody body = response.body();
                final File dir = new File(Latte.getApplicationContext().getExternalFilesDir(null), saveDir);
                // A URL ending in /files/app.apk saves as app.apk inside saveDir.
                final File file = new File(dir, request.url().pathSegments()
                        .get(request.url().pathSize() - 1));
                final byte[] buf = new byte[2048];
                // contentLength is -1 when the length is unknown.
                final long total = body.contentLength();
                long sum = 0;
                try (InputStream is = body.byteStream()) {
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot make " + dir);
                    }
                    try (OutputStream os = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            // 下载中
                            final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // One post per chunk of up to 2048 bytes, each capturing its own
                            // progress value.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // Covers open, mkdirs and write errors; finally still closes the response.
                    failed(listener);
                    return;
                } finally {
                    response.close();
                }
                // 下载完成
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file);
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    private static void post(Runnable runnable) {
        Latte.getHandler().post(runnable);
    }

    private OkHttpClient getClient() {
        final OkHttpClient.Builder builder = CLIENT.newBuilder();
        ArrayList<Interceptor> interceptors;
        try {
            interceptors = Latte.getConfiguration(ConfigKeys.INTERCEPTOR);
        } catch (NullPointerException e) {
            // 没有配置过拦截器
            interceptors = new ArrayList<>();
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    public interface OnDownloadListener {
        /** 下载成功 */
        void onDownloadSuccess(File file);

        /** 下载进度 0-100 */
        void onDownloading(int progress);

        /** 下载失败 */
        void onDownloadFailed();
    }
}
