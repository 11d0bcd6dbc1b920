/*
 * Computes SDK dialog sizes in pixels from the current display metrics and converts dp to px.
 * Orientation is judged only by whether the width is smaller than the height.
 */
package com.dorderex.sdk.android.code.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * SDK对话框的尺寸（像素）
 */
public class ScreenUtil {

    /**
     * 列表对话框主体的{宽, 高}，竖屏和横屏按不同比例
     */
    public static int[] getDialogSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Portrait 1080x1920 gives {972, 1440}. Landscape 1920x1080 takes the second branch and
        // gives {1152, 972}.
        if (dm.widthPixels < dm.heightPixels) {
            return new int[]{(int) (dm.widthPixels * 0.9f), (int) (dm.heightPixels * 0.75f)};
        }
        return new int[]{(int) (dm.widthPixels * 0.6f), (int) (dm.heightPixels * 0.9f)};
    }

    /**
     * 默认对话框的宽度，取屏幕短边的0.85，横竖屏一样宽
     */
    public static int getDefaultDialogSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (Math.min(dm.widthPixels, dm.heightPixels) * 0.85f);
    }

    /**
     * 按屏幕宽高的指定比例得到{宽, 高}
     */
    public static int[] getSpecifiesDialogSize(Activity activity, float widthScale, float heightScale) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new int[]{(int) (dm.widthPixels * widthScale), (int) (dm.heightPixels * heightScale)};
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
