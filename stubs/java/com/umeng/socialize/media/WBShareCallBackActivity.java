package com.umeng.socialize.media;

import android.app.Activity;

/** Stand-in for Umeng's Weibo share callback Activity; no Weibo client calls back here. */
public class WBShareCallBackActivity extends Activity {
}
