package com.umeng.socialize.bean;

/** Stand-in for Umeng's share platform enum: the platforms the code names. */
public enum SHARE_MEDIA {
    /**
     * Far fewer constants than Umeng's enum.
     */
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, TWITTER, FACEBOOK
}
