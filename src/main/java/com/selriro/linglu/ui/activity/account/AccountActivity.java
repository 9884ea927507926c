/*
 * An empty screen registered under its path so ARouter can open it.
 */
package com.selriro.linglu.ui.activity.account;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/move/account")
public class AccountActivity extends Activity {
}
