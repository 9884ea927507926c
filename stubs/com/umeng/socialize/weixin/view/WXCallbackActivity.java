// Stand-in for Umeng's WXCallbackActivity: there is no WeChat here, so it just closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once. Umeng's version first passes WeChat's result on.
        finish();
    }
}
