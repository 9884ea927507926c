/*
 * Stand-in for Kalle's request methods: the two the app uses.
 */
package com.yanzhenjie.kalle;

public enum RequestMethod {
    GET, POST
}
