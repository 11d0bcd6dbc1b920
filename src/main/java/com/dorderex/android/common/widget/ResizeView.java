/*
 * RelativeLayout that reports every layout pass to an optional callback, so a listener can react
 * to size changes such as rotation.
 */
package com.dorderex.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 布局变化（如旋转屏幕）时通知回调
 */
public class ResizeView extends RelativeLayout {

    private OnLayoutCallBack callBack;

    public interface OnLayoutCallBack {
        void onLayout(boolean changed, int l, int t, int r, int b);
    }

    public ResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(OnLayoutCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out before the callback runs, so their sizes are final when it reads
        // them.
        super.onLayout(changed, l, t, r, b);
        if (callBack != null) {
            // Called on every pass; changed is false when the bounds stayed the same.
            callBack.onLayout(changed, l, t, r, b);
        }
    }
}
