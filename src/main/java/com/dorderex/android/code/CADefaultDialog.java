/*
 * Provides a closable dialog frame whose body comes from subclasses. The constructor stores its
 * arguments and inflates the frame. It reads a layout type from the first argument when that is an
 * Integer, then builds the body through refreshView. refreshView asks getContainerView for a view
 * and places it either in the titled area or in the untitled container. Layout changes reported by
 * the ResizeView trigger the same rebuild, and onLoadedViewCompleted runs after each rebuild.
 */
package com.dorderex.android.code;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.widget.ResizeView;
import com.dorderex.android.ui.R;
import com.dorderex.sdk.android.code.CADefaultUI;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.ScreenUtil;

/**
 * ca默认的显示界面，带关闭按钮
 */
abstract class CADefaultDialog extends CADefaultUI implements View.OnClickListener, ResizeView.OnLayoutCallBack {
    /**
     * The frame root; its layout callback drives onLayout.
     */
    private ResizeView parentView;
    protected View contentView;
    protected TextView tvTitle;
    protected View btnClose;
    protected RelativeLayout container;
    protected RelativeLayout messageContent;

    // 非挑战弹框，挑战发起与应战使用
    protected final static int TYPE_USE_TITLE = 0;

    // 挑战弹框使用
    protected final static int TYPE_NO_USE_TITLE = 1;
    /**
     * Stays the titled layout unless an Integer leads the constructor arguments.
     */
    private int type = TYPE_USE_TITLE;
    /**
     * The constructor arguments, kept for rebuilds from onLayout.
     */
    private Object[] data;

    public CADefaultDialog(IOperator operator, Object... data) {
        super(operator);
        // Runs inside the constructor, so overrides of useDefaultWidth and getContainerView
        // execute before any subclass constructor body.
        initView(data);
    }

    private void initView(Object... data) {
        this.data = data;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.ca_ui_view_default_dialog, null);
        setContentView(contentView);
        parentView = (ResizeView) findViewById(R.id.parent);
        parentView.setCallBack(this);

        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        btnClose = findViewById(R.id.iv_close);
        container = (RelativeLayout) findViewById(R.id.layout_container);
        messageContent = (RelativeLayout) findViewById(R.id.content);

        if (useDefaultWidth()) {
            setDefaultDialogWidth();
        }
        btnClose.setOnClickListener(this);
        if (data != null && data.length > 0) {
            if (data[0] instanceof Integer) {
                // E.g. the arguments (TYPE_NO_USE_TITLE, record) give type 1, while a leading
                // non-Integer leaves type 0.
                type = (int) data[0];
            }
        }
        // The full array, type included, is passed on, so getContainerView must pick out what it
        // needs.
        refreshView(data);
    }

    protected void refreshView(Object... data) {
        // Both hosts are cleared so that only the newest content view is shown.
        container.removeAllViews();
        messageContent.removeAllViews();
        View view = getContainerView(data);
        // An Android View can have only one parent, so a view that is still attached is removed
        // from it before being added again.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        if (type == TYPE_USE_TITLE) {
            container.setVisibility(View.GONE);
            messageContent.addView(view);
            findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.VISIBLE);
            container.addView(view);
            // INVISIBLE rather than GONE keeps layout_content occupying its space.
            findViewById(R.id.layout_content).setVisibility(View.INVISIBLE);
        }

        onLoadedViewCompleted();
    }

    /**
     * 设置默认视图宽度<br/>
     * useDefaultWidth为false时现则不会调用此方法
     */
    private void setDefaultDialogWidth() {
        int size = ScreenUtil.getDefaultDialogSize(getContext());
        RelativeLayout layoutDialogBody = (RelativeLayout) findViewById(R.id.layout_dialog_body);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutDialogBody.setLayoutParams(lp);
    }

    /**
     * 是否设置默认宽度
     */
    protected boolean useDefaultWidth() {
        return true;
    }


    /**
     * 获取内部View
     */
    public abstract View getContainerView(Object... data);


    /**
     * 加载完成回调
     */
    protected void onLoadedViewCompleted() {

    }

    protected void setMinHeight(int height) {
        // Takes a dimension resource id, not pixels, and applies it to both hosts so either type
        // honors it.
        container.setMinimumHeight(getContext().getResources().getDimensionPixelOffset(height));
        findViewById(R.id.layout_content).setMinimumHeight(getContext().getResources().getDimensionPixelOffset(height));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == btnClose.getId()) {
            dismiss();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            refreshView(data);
        }
    }
}
