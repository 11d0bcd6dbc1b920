package com.umeng.message;

import android.content.Context;

import com.umeng.common.message.Log;
import com.umeng.message.entity.UMessage;

/** Stand-in for Umeng's push statistics: a click is only written to the log. */
public class UTrack {
    private static UTrack instance;

    public static UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgClick(UMessage msg) {
        if (Log.LOG) {
            android.util.Log.d("UTrack", "message clicked: " + msg.msg_id);
        }
    }
}
