package com.umeng.message.local;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Stand-in for Umeng's local notification date helper. */
public class UmengLocalNotificationHelper {
    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time in the default time zone. */
    public static long getTimeFromDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
    }
}
