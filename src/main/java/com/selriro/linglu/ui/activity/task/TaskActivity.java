/*
 * Maps the ARouter path /move/task to an activity with no code of its own.
 */
package com.selriro.linglu.ui.activity.task;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/task")
public class TaskActivity extends Activity {
}
