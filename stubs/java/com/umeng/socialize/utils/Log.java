package com.umeng.socialize.utils;

/** Stand-in for Umeng share's log switch. */
public class Log {
    public static boolean LOG = false;
}
