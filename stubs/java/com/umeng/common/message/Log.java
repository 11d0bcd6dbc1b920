package com.umeng.common.message;

/** Stand-in for Umeng push's log switch. */
public class Log {
    public static boolean LOG = false;
}
