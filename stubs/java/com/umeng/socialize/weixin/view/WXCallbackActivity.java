package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Stand-in for Umeng's WeChat callback Activity; no WeChat client calls back here. */
public class WXCallbackActivity extends Activity {
}
