/*
 * The single generic wrapper JsonConverter parses into. T is fixed at runtime through TypeToken,
 * so data takes the caller's type.
 */
package com.selriro.linglu.entity;

/**
 * Every answer of the server: code 0 is success, msg tells why otherwise, data is the payload.
 */
public class HttpEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
