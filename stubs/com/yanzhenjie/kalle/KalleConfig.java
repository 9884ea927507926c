/*
 * Stand-in for Kalle's configuration: timeouts, interceptors and the converter, kept on one
 * OkHttpClient.
 */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.simple.Converter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class KalleConfig {

    private final OkHttpClient client;
    private final Converter converter;

    private KalleConfig(Builder builder) {
        client = builder.factory.connect(builder.connectTimeout, builder.readTimeout, builder.interceptors);
        converter = builder.converter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Converter getConverter() {
        return converter;
    }

    public static final class Builder {
        private OkHttpConnectFactory factory = OkHttpConnectFactory.newBuilder().build();
        private long connectTimeout = 10000;
        private long readTimeout = 10000;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Converter converter;

        public Builder connectFactory(OkHttpConnectFactory factory) {
            this.factory = factory;
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            connectTimeout = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            readTimeout = unit.toMillis(timeout);
            return this;
        }

        /**
         * Network changes are not watched: every request is tried.
         */
        public Builder network(BroadcastNetwork network) {
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
