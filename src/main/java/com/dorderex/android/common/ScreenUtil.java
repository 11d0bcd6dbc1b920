/*
 * Reads the default display's pixel size for an Activity and derives a default dialog size from
 * it, using different proportions for portrait and landscape.
 */
package com.dorderex.android.common;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static int getDeviceWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static int getDeviceHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    /**
     * 默认对话框的宽高{width, height}，竖屏和横屏按不同比例
     */
    public static int[] getDefaultDialogSize(Activity activity) {
        int width = getDeviceWidth(activity);
        int height = getDeviceHeight(activity);
        // Portrait 1080x1920 gives {972, 1344}; landscape 1920x1080 gives {1152, 972}. A square
        // screen takes the landscape branch, and the float casts truncate.
        if (width < height) {
            return new int[]{(int) (width * 0.9f), (int) (height * 0.7f)};
        }
        return new int[]{(int) (width * 0.6f), (int) (height * 0.9f)};
    }

    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        // A fresh DisplayMetrics is filled on every call, so each getter sees the current size,
        // for example after rotation.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
