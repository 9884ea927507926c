/*
 * Stand-in for Kalle's SimpleUrlRequest: a GET whose parameters are in its url.
 */
package com.yanzhenjie.kalle.simple;

public class SimpleUrlRequest {

    public static class Api extends SimpleRequest<Api> {
        public Api(String url) {
            super(url);
        }
    }
}
