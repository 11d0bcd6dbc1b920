/*
 * Persists one host and port pair in app-private SharedPreferences and reports whether a given
 * pair differs from the stored one. An empty host together with port 0 counts as nothing stored,
 * so the unset state and an explicit save of those two values look the same.
 */
package com.dorderex.sdk.android.code.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Stores a host and port override in private SharedPreferences under the "dorderex_network" file.
 */
public final class CANetworkConfig {

    private final static String NAME = "dorderex_network";
    private final static String KEY_DORDEREX_HOST = "dorderex_host";
    private final static String KEY_DORDEREX_PORT = "dorderex_port";

    /**
     * 测试服务器
     */
    public final static String INNER_URL = "192.168.1.206:11998";
    public final static String INNER_HOST = "192.168.1.206";
    public final static int INNER_PORT = 11111;
    /**
     * 沙盒服务器
     */
    public final static String SANDBOX_URL = "sandbox.sdk.gamevendor.example:11998";
    public final static String SANDBOX_HOST = "sandbox.sdk.gamevendor.example";
    public final static int SANDBOX_PORT = 11111;

    public static void saveConfig(Context context, String ip, int port) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_DORDEREX_HOST, ip);
        editor.putInt(KEY_DORDEREX_PORT, port);
        // commit writes synchronously and blocks the caller until the values reach disk, so a read
        // right after this call sees them.
        editor.commit();
    }

    public static String getLocalHost(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // The empty-string default is what isNotSet treats as no host.
        return preferences.getString(KEY_DORDEREX_HOST, "");
    }

    public static int getLocalPort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return preferences.getInt(KEY_DORDEREX_PORT, 0);
    }

    /**
     * Only both defaults together mean unset; a saved port with an empty host counts as set.
     */
    private static boolean isNotSet(Context context) {
        return TextUtils.isEmpty(getLocalHost(context)) && getLocalPort(context) == 0;
    }

    /**
     * Always false while nothing is stored; otherwise true when either value differs, e.g. stored
     * ("a", 1) against ("a", 2) gives true.
     */
    public static boolean isModifiedIP(Context context, String ip, int port) {
        return !isNotSet(context) && !(ip.equals(getLocalHost(context)) && port == getLocalPort(context));
    }
}
