package com.umeng.message;

import android.content.Context;

/** Stand-in for Umeng's device registration: the token PushAgent.enable made on this device. */
public class UmengRegistrar {
    static final String PREFS = "umeng_push";
    static final String KEY_TOKEN = "device_token";

    /** The device token, or "" before registration. */
    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, "");
    }
}
