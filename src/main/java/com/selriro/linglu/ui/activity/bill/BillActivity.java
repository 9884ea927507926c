/*
 * Activity with no code, opened by ARouter through this path.
 */
package com.selriro.linglu.ui.activity.bill;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/bill")
public class BillActivity extends Activity {
}
