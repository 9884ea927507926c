/*
 * Registered under its path, with no code of its own.
 */
package com.selriro.linglu.ui.activity.bigimg;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/big/img")
public class BigImgActivity extends Activity {
}
