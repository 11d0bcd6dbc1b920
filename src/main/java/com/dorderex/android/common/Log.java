/*
 * Static logging front over android.util.Log. Messages use the tag "Dorderex" unless a tag is
 * passed, and all of them go through one filter against a process-wide minimum priority.
 */
package com.dorderex.android.common;

/**
 * 日志输出，低于设置级别的日志不输出
 */
public class Log {

    private static final String TAG = "Dorderex";

    /**
     * 输出的最低级别，取值同 android.util.Log 的 VERBOSE(2) 到 ASSERT(7)
     */
    private static int level = android.util.Log.VERBOSE;

    /**
     * Example: setLevel(android.util.Log.WARN), which is 5, drops v and d (2 and 3) and keeps w
     * and e (5 and 6); any value above ASSERT silences everything.
     */
    public static void setLevel(int level) {
        Log.level = level;
    }

    public static void v(String msg) {
        println(android.util.Log.VERBOSE, TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        println(android.util.Log.DEBUG, tag, msg);
    }

    public static void w(String msg) {
        println(android.util.Log.WARN, TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        println(android.util.Log.ERROR, tag, msg);
    }

    private static void println(int priority, String tag, String msg) {
        // Equal priority passes, so the default VERBOSE lets every call through.
        if (priority >= level) {
            // android.util.Log 不接受为 null 的消息
            android.util.Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
