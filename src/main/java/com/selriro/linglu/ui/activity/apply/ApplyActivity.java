/*
 * Bare screen that ARouter can open by this path.
 */
package com.selriro.linglu.ui.activity.apply;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/apply")
public class ApplyActivity extends Activity {
}
