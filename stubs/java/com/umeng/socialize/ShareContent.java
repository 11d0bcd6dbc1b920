package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

/** Stand-in for Umeng's share content: what one board entry shares. */
public class ShareContent {
    public String mText;
    public String mTitle;
    public String mTargetUrl;
    public UMImage mMedia;
}
