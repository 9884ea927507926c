/*
 * Stand-in for Kalle's SimpleBodyRequest: a POST with a body.
 */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.RequestBody;

public class SimpleBodyRequest {

    public static class Api extends SimpleRequest<Api> {
        public Api(String url) {
            super(url);
        }

        public Api body(RequestBody body) {
            builder.post(body.toOkHttp());
            return this;
        }
    }
}
