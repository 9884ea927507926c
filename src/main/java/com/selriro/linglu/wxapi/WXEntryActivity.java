package com.selriro.linglu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @Title: WXEntryActivity.java
 * @Package com.selriro.linglu.wxapi
 * @Description: 微信分享回调activity
 */
public class WXEntryActivity extends WXCallbackActivity {
}
