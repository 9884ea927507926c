/*
 * Maps the ARouter path /move/web to an activity with no code of its own.
 */
package com.selriro.linglu.ui.activity.web;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/web")
public class WebActivity extends Activity {
}
