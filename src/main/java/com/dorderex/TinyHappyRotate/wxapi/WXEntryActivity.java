package com.dorderex.TinyHappyRotate.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信分享内容的回调类，代码中的写法是固定的，不可修改包名和类名
 */
public class WXEntryActivity extends WXCallbackActivity{
}
