package com.umeng.socialize;

import android.app.Dialog;

/** Stand-in for Umeng share's settings: the redirect URL and the progress dialog the code hands it. */
public class Config {
    public static String REDIRECT_URL;
    public static Dialog dialog;
}
