/*
 * Maps the ARouter path /move/register to an activity with no code of its own.
 */
package com.selriro.linglu.ui.activity.register;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/register")
public class RegisterActivity extends Activity {
}
