/*
 * Stand-in for Kalle's SimpleResponse: the status code and either the success value or the
 * failure message.
 */
package com.yanzhenjie.kalle.simple;

public class SimpleResponse<S> {

    private final int code;
    private final S succeed;
    private final String failed;

    public SimpleResponse(int code, S succeed, String failed) {
        this.code = code;
        this.succeed = succeed;
        this.failed = failed;
    }

    public int code() {
        return code;
    }

    public boolean isSucceed() {
        return succeed != null;
    }

    public S succeed() {
        return succeed;
    }

    public String failed() {
        return failed;
    }
}
