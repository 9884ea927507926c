/*
 * Stand-in for Kalle's Converter: turns an answer's status code and body into the callback's
 * response, given the type that the callback names.
 */
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.Type;

public interface Converter {

    <S> SimpleResponse<S> convert(Type succeed, int code, String body) throws Exception;
}
