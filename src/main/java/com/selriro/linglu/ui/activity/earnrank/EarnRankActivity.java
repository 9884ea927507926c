/*
 * Empty screen that the route table points to.
 */
package com.selriro.linglu.ui.activity.earnrank;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/earn/rank")
public class EarnRankActivity extends Activity {
}
