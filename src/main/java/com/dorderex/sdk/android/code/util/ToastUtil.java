/*
 * Shows SDK toasts. Most variants build a rounded, dark, semi-transparent TextView in code through
 * createTextView, then pass it to show with a gravity and duration. showToast is the plain system
 * toast, and showCustomToast inflates a layout supplied by the caller instead. Every toast shown
 * through show is a new Toast object.
 */
package com.dorderex.sdk.android.code.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.sdk.android.code.R;

/**
 * SDK的提示，样式视图在代码中生成
 */
public class ToastUtil {

    /**
     * SDK样式的提示，文字为空时不提示；错误JSON（{"code":..,"message":..}）提示其message
     */
    public static void showCAToast(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Text beginning with "{" is treated as an error JSON, such as one built by ErrorOperator,
        // and only its message value is shown.
        if (text.startsWith("{")) {
            text = JsonUtils.getJsonValueByKey(text, "message");
        }
        show(context, createTextView(context, text), Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    public static void showCAToast(Context context, int resId) {
        showCAToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 以布局layoutId为视图的提示
     */
    public static void showCustomToast(Context context, int layoutId) {
        show(context, LayoutInflater.from(context).inflate(layoutId, null), Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /**
     * 推送样式的提示，显示在屏幕顶部
     *
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showPushToast(Context context, String text, int duration) {
        // TOP combined with FILL_HORIZONTAL stretches the toast across the full screen width at
        // the top edge.
        show(context, createTextView(context, text), Gravity.TOP | Gravity.FILL_HORIZONTAL, duration);
    }

    /**
     * 获得金币的提示："+金币数"和金币图标
     */
    public static void showCoinToast(Context context, int coin) {
        TextView textView = createTextView(context, "+" + coin);
        // The coin icon sits left of the "+N" text, 6 dp away from it.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ca_icon_ca_coin_orange, 0, 0, 0);
        textView.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 6));
        show(context, textView, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    private static TextView createTextView(Context context, String text) {
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is 204/255, about 80% opaque black behind white text.
        background.setColor(0xCC000000);
        background.setCornerRadius(ScreenUtil.dip2px(context, 8));
        int padding = ScreenUtil.dip2px(context, 12);
        TextView textView = new TextView(context);
        textView.setBackground(background);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        return textView;
    }

    private static void show(Context context, View view, int gravity, int duration) {
        // A custom-view toast needs setView before show; a new Toast is made on every call instead
        // of being reused.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }
}
