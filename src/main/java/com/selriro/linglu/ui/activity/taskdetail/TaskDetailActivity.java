/*
 * Maps the ARouter path /move/task/detail to an activity with no code of its own.
 */
package com.selriro.linglu.ui.activity.taskdetail;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/task/detail")
public class TaskDetailActivity extends Activity {
}
