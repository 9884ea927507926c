/*
 * Kalle hands each response body here. Gson reads it as HttpEntity of the requested type, and the
 * result becomes either a succeeded or a failed SimpleResponse.
 */
package com.selriro.linglu.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selriro.linglu.entity.HttpEntity;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * Parses the server's JSON answer into HttpEntity of the callback's data type. Code 0 is success;
 * any other code fails with the answer's msg.
 */
public class JsonConverter implements Converter {

    private final Gson gson = new Gson();

    public JsonConverter(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S> SimpleResponse<S> convert(Type succeed, int code, String body) {
        // Builds the parameterized type at runtime: a callback for User gives HttpEntity<User>, so
        // data is parsed into the right class.
        Type type = TypeToken.getParameterized(HttpEntity.class, succeed).getType();
        HttpEntity<?> entity = gson.fromJson(body, type);
        // An empty body makes Gson return null, and the failure then keeps the HTTP status as its
        // code.
        if (entity == null) {
            return new SimpleResponse<>(code, null, "服务器无响应");
        }
        // Both conditions must hold: HTTP 200 with server code 5 falls through and fails with code
        // 5 and the answer's msg.
        if (code >= 200 && code < 300 && entity.getCode() == 0) {
            return new SimpleResponse<>(code, (S) entity, null);
        }
        return new SimpleResponse<>(entity.getCode(), null, entity.getMsg());
    }
}
