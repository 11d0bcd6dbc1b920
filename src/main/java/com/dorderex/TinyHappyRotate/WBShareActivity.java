package com.dorderex.TinyHappyRotate;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博分享的回调Activity
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
