/*
 * Activity with no code of its own, reachable through its ARouter path.
 */
package com.selriro.linglu.ui.activity.agreement;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/agreement")
public class AgreementActivity extends Activity {
}
