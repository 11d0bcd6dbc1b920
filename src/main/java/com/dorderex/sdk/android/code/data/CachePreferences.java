/*
 * Wraps private SharedPreferences files, choosing the typed getter or setter from the runtime type
 * of the value or default. put writes with commit, get casts the result to the caller's type, and
 * clear empties a file.
 */
package com.dorderex.sdk.android.code.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，按文件名区分
 */
public class CachePreferences {

    public static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context, String fileName) {
        return getPreferences(context, fileName).edit();
    }

    /**
     * 按值的类型保存：Integer、Long、Boolean，其他保存为字符串
     */
    public static void put(Context context, String fileName, String key, Object value) {
        // A new Editor is taken per call, so each put is its own commit.
        SharedPreferences.Editor editor = getEditor(context, fileName);
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything not Integer, Long or Boolean is stored as its toString, so a Short 5 is
            // stored as "5". A null value passes null to putString, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes synchronously to disk before returning.
        editor.commit();
    }

    /**
     * 按默认值的类型读取：Integer、Long、Boolean，其他按字符串读取
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String fileName, String key, Object defaultValue) {
        SharedPreferences sp = getPreferences(context, fileName);
        Object value;
        // The default's type decides the getter. A key stored as a String but read with an Integer
        // default makes getInt throw ClassCastException.
        if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else {
            value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
        // Unchecked cast: T must match the type the default selects, or the caller gets a
        // ClassCastException at the assignment.
        return (T) value;
    }

    public static void clear(Context context, String fileName) {
        getEditor(context, fileName).clear().commit();
    }
}
