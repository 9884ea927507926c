/*
 * Each call reads or writes the preferences afresh, so getUser returns a newly parsed User, and
 * changes to it last only if passed back to saveUser.
 */
package com.selriro.linglu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selriro.linglu.base.BaseApplication;
import com.selriro.linglu.entity.User;

/**
 * Keeps the logged-in User, with its token, in SharedPreferences.
 */
public class UserUtils {

    /**
     * The same string names both the preferences file and the entry inside it.
     */
    private static final String KEY_USER = "user";

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(KEY_USER, Context.MODE_PRIVATE);
    }

    public static void saveUser(User user) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getUser call right after sees the new user.
        prefs().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public static User getUser() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    public static boolean isLogin() {
        User user = getUser();
        // A stored user without a token does not count as logged in.
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public static void Logout() {
        prefs().edit().remove(KEY_USER).apply();
    }
}
