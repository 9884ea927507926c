/*
 * Maps the ARouter path /move/myteam to an activity with no code of its own.
 */
package com.selriro.linglu.ui.activity.myteam;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/myteam")
public class MyTeamActivity extends Activity {
}
