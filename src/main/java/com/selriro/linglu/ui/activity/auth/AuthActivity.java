/*
 * Empty screen; the annotation lets ARouter route to it.
 */
package com.selriro.linglu.ui.activity.auth;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/auth")
public class AuthActivity extends Activity {
}
