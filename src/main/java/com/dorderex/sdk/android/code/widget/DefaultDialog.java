/*
 * Abstract dialog frame on top of AnimDialog: both constructors inflate a shared layout with
 * title, close button and two body containers, then ask the subclass for its body through
 * getContainerView(params) and place it in the normal or transparent container chosen by
 * useTransparentBackground. Because getContainerView, useTransparentBackground and
 * onLoadedViewCompleted run inside the superclass constructor, subclass fields they set must not
 * have declaration initializers, which would run afterwards and overwrite them. Clicks on the
 * close button play the button sound through SoundDialog and dismiss with the exit animation.
 */
package com.dorderex.sdk.android.code.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.sdk.android.code.R;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.ScreenUtil;

public abstract class DefaultDialog extends AnimDialog implements View.OnClickListener, TextWatcher {

    protected TextView tvTitle;
    protected View btnClose;
    protected View contentView;
    protected RelativeLayout container;
    protected RelativeLayout transparentContainer;


    public DefaultDialog(Context context, Object... params) {
        super(context);
        initView(params);
    }

    public DefaultDialog(IOperator iOperator, Object... params) {
        super(iOperator);
        initView(params);
    }

    private void initView(Object... params) {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_default_dialog, null);
        // Goes through AnimDialog.setContentView, so the show animation starts here on the frame's
        // background view.
        setContentView(contentView);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        btnClose = findViewById(R.id.iv_close);
        container = (RelativeLayout) findViewById(R.id.container);
        transparentContainer = (RelativeLayout) findViewById(R.id.transparent_container);
        // Normal mode hides the transparent container and sizes the body; transparent mode makes
        // layout_content INVISIBLE, so it keeps its space but is not drawn.
        if (!useTransparentBackground()) {
            transparentContainer.setVisibility(View.GONE);
            setDefaultDialogWidth();
        }else{
            findViewById(R.id.layout_content).setVisibility(View.INVISIBLE);
        }
        btnClose.setOnClickListener(this);
        addContainerView(params);
        onLoadedViewCompleted();
    }

    /**
     * Replaces the body's layout params outright: width from ScreenUtil, wrap_content height,
     * centered in the parent; any earlier rules on that view are lost.
     */
    private void setDefaultDialogWidth(){
        int size = ScreenUtil.getDefaultDialogSize(getContext());
        RelativeLayout bodyLayout = (RelativeLayout) findViewById(R.id.layout_dialog_body);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        bodyLayout.setLayoutParams(params);
    }

    private void addContainerView(Object... params) {
        View v = getContainerView(params);
        if (v != null) {
            // A View can have only one parent and addView would throw otherwise, so a reused view
            // is detached first; a null view leaves the container empty.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            if (!useTransparentBackground()) {
                container.addView(v);
            } else {
                transparentContainer.addView(v);
            }
        }
    }

    /**
     * Unlike setDefaultDialogWidth this edits the existing params, so background must sit inside a
     * RelativeLayout.
     */
    protected void setBackgroundCenter(RelativeLayout background) {
        int size = ScreenUtil.getDefaultDialogSize(getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) background
                .getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.width = size;
        background.setLayoutParams(layoutParams);
    }

    protected void onLoadedViewCompleted() {

    }

    protected void hideTitle() {
        View titleLayout = contentView.findViewById(R.id.layout_title);
        titleLayout.setVisibility(View.GONE);
    }

    public void setTitle(String string) {
        tvTitle.setText(string);
    }

    public abstract View getContainerView(Object... params);

    public void useTitleBackground() {
        View titleLayout = contentView.findViewById(R.id.layout_title);
        titleLayout.setBackgroundResource(R.drawable.dorderex_sdk_bg_default_dialog_title);
    }

    protected boolean useTransparentBackground() {
        return false;
    }

    public void hideClose() {
        View layout_close = contentView.findViewById(R.id.layout_close);
        layout_close.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == btnClose.getId()) {
            dismiss();
        }
    }

    /**
     * Empty TextWatcher hooks, so subclasses override only the callbacks they need.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
