/*
 * Stand-in for Kalle's Url: an address with its query, encoded by OkHttp.
 */
package com.yanzhenjie.kalle;

import okhttp3.HttpUrl;

public class Url {

    private final HttpUrl url;

    private Url(HttpUrl url) {
        this.url = url;
    }

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        private final HttpUrl.Builder builder;

        private Builder(String url) {
            builder = HttpUrl.get(url).newBuilder();
        }

        public Builder addQuery(Params params) {
            for (String[] pair : params.pairs) {
                builder.addQueryParameter(pair[0], pair[1]);
            }
            return this;
        }

        public Url build() {
            return new Url(builder.build());
        }
    }
}
