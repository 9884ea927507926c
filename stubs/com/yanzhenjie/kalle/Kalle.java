/*
 * Stand-in for the Kalle HTTP client, which no registry serves: the few members the app calls,
 * handing the work on to OkHttp. Requests run on OkHttp's threads; callbacks arrive on the main
 * thread.
 */
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class Kalle {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static KalleConfig sConfig;

    private Kalle() {
    }

    public static void setConfig(KalleConfig config) {
        sConfig = config;
    }

    public static KalleConfig getConfig() {
        return sConfig;
    }

    public static SimpleUrlRequest.Api get(Url url) {
        return new SimpleUrlRequest.Api(url.toString());
    }

    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url);
    }

    public static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * Sends the request; the converter turns the answer into the callback's type off the main
     * thread, and the callback hears of it on the main thread.
     */
    public static <S> void perform(Request request, Callback<S> callback) {
        callback.onStart();
        sConfig.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    SimpleResponse<S> result = sConfig.getConverter()
                            .convert(callback.getSucceed(), r.code(), r.body().string());
                    runOnMain(() -> {
                        callback.onResponse(result);
                        callback.onEnd();
                    });
                } catch (Exception e) {
                    fail(callback, e);
                }
            }
        });
    }

    private static void fail(Callback<?> callback, Exception e) {
        runOnMain(() -> {
            callback.onException(e);
            callback.onEnd();
        });
    }

    public static class Download {
        public static com.yanzhenjie.kalle.download.Download.Api get(String url) {
            return new com.yanzhenjie.kalle.download.Download.Api(url);
        }
    }
}
