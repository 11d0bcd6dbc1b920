/*
 * Shows a modal spinner centred on screen in a dialog with the SDK's transparent theme. Touches
 * outside it do not dismiss it; the back key keeps the Dialog default.
 */
package com.dorderex.sdk.android.code.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dorderex.sdk.android.code.R;

/**
 * 加载中对话框，屏幕中间显示一个转圈的进度条
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.CASDK_Theme_Transparent);
        setCanceledOnTouchOutside(false);
        setContentView(new ProgressBar(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
