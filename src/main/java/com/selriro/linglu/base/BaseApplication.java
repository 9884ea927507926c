/*
 * Runs first in the process and keeps itself in a static field that ApiUtil reaches through
 * getInstance.
 */
package com.selriro.linglu.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selriro.linglu.api.Api;

/**
 * The manifest's application: sets up the router and the api client once per process.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the router and api setup, so code they run can already call getInstance,
        // which returns null before this line.
        instance = this;
        ARouter.init(this);
        Api.initConfig(this);
    }
}
