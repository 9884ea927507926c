/*
 * Stand-in for Kalle's request body: a body that OkHttp can send.
 */
package com.yanzhenjie.kalle;

public interface RequestBody {

    okhttp3.RequestBody toOkHttp();
}
