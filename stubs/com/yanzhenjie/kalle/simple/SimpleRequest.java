/*
 * Stand-in for the part that Kalle's simple requests share: headers, tag, and sending.
 */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;

import okhttp3.Request;

public abstract class SimpleRequest<A extends SimpleRequest<A>> {

    final Request.Builder builder;

    SimpleRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    @SuppressWarnings("unchecked")
    public A addHeader(String key, String value) {
        builder.addHeader(key, value);
        return (A) this;
    }

    @SuppressWarnings("unchecked")
    public A tag(Object tag) {
        builder.tag(tag);
        return (A) this;
    }

    /**
     * Returns void, unlike Kalle, whose perform returns a Canceller for the request.
     */
    public <S> void perform(Callback<S> callback) {
        Kalle.perform(builder.build(), callback);
    }
}
