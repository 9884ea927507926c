/*
 * Stand-in for Kalle's OkHttp connection factory: makes the OkHttpClient that carries requests.
 */
package com.yanzhenjie.kalle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpConnectFactory {

    private OkHttpConnectFactory() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    OkHttpClient connect(long connectTimeout, long readTimeout, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    public static final class Builder {
        public OkHttpConnectFactory build() {
            return new OkHttpConnectFactory();
        }
    }
}
