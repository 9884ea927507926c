/*
 * No code here beyond the route that lets ARouter open it.
 */
package com.selriro.linglu.ui.activity.findpass;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/find/pass")
public class FindPassActivity extends Activity {
}
