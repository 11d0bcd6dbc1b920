/*
 * Looks up the host app's resources by name at runtime through one cached instance bound to the
 * application Context. get rebuilds that instance whenever a different application Context
 * arrives. Every lookup resolves the name with getIdentifier in the app's own package before
 * reading the resource.
 */
package com.dorderex.sdk.android.code.util;

import android.content.Context;

/**
 * 按名字查找资源（getIdentifier），名字不存在时getString抛出Resources.NotFoundException，id/anim返回0
 */
public class ResBox {

    private static ResBox instance;

    private Context mContext;

    private ResBox(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 每个应用一个实例，绑定应用的Context
     */
    public static synchronized ResBox get(Context context) {
        // Application Contexts are compared instead of the passed Context, so calls from different
        // Activities of one app share the same instance.
        if (instance == null || instance.mContext != context.getApplicationContext()) {
            instance = new ResBox(context);
        }
        return instance;
    }

    public static String getString(Context context, String name) {
        return get(context).getString(name);
    }

    public String getString(String name) {
        return mContext.getString(getIdentifier(name, "string"));
    }

    public int id(String name) {
        return getIdentifier(name, "id");
    }

    public int anim(String name) {
        return getIdentifier(name, "anim");
    }

    private int getIdentifier(String name, String type) {
        return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
    }
}
