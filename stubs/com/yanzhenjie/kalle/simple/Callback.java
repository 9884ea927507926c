/*
 * Stand-in for Kalle's simple Callback: hears of one request on the main thread.
 */
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class Callback<S> {

    /**
     * The first type argument that the callback's own class gives its superclass, e.g. Shop for
     * a {@code new ApiCallback<Shop>() {...}}; the converter is given it.
     */
    public Type getSucceed() {
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    public void onStart() {
    }

    public abstract void onResponse(SimpleResponse<S> response);

    public abstract void onException(Exception e);

    public void onEnd() {
    }
}
