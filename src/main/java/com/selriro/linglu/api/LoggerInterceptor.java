/*
 * An OkHttp interceptor that passes every request on unchanged and, when enabled, logs its method,
 * URL and headers, then the status and body.
 */
package com.selriro.linglu.api;

import com.selriro.linglu.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its answer under the tag, when enabled.
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean enable;

    public LoggerInterceptor(String tag, boolean enable) {
        this.tag = tag;
        this.enable = enable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logging happens only after proceed returns, so nothing is written for a request that
        // throws.
        Response response = chain.proceed(request);
        if (enable) {
            Logger.d(tag, request.method() + " " + request.url() + " " + request.headers());
            // peekBody copies up to 1 MiB without consuming the body, so the caller can still read
            // the full response.
            Logger.d(tag, response.code() + " " + response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
