/*
 * Gson fills token from the login answer's data; nothing else is kept.
 */
package com.selriro.linglu.entity;

/**
 * The logged-in user as login answers it; the token goes with every request.
 */
public class User {
    private String token;

    public String getToken() {
        return token;
    }
}
