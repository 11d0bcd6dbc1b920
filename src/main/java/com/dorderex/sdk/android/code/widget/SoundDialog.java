/*
 * Base Dialog for the SDK widgets: both constructors apply the transparent theme and fetch a
 * ResBox and the CASoundPool instance, the IOperator one using the operator's current activity as
 * the dialog's context. show and dismiss swallow any exception thrown by Dialog, and
 * useDefaultDialogSize resizes a RelativeLayout body to a width read from a dimension resource.
 */
package com.dorderex.sdk.android.code.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorderex.sdk.android.code.R;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ResBox;

/**
 * Base dialog with the transparent theme that plays the button sound on any click routed through
 * onClick.
 */
public class SoundDialog extends Dialog implements View.OnClickListener {

	private CASoundPool soundPool;
	protected IOperator iOperator;
	protected ResBox res;

	public SoundDialog(Context context) {
		super(context, R.style.CASDK_Theme_Transparent);
		res = ResBox.get(context);
		soundPool = CASoundPool.getInstance(context);
	}

	public SoundDialog(IOperator iOperator) throws ClassCastException {
		super(iOperator.getCurrentActivity(), R.style.CASDK_Theme_Transparent);
		this.iOperator = iOperator;
		this.res = iOperator.getRes();
		soundPool = CASoundPool.getInstance(iOperator.getContext());
	}

	/**
	 * 播放音效
	 * 
	 * @param index
	 *            音效索引
	 */
	public void playSound(int index) {
		soundPool.playSound(index);
	}

	@Override
	public void onClick(View v) {
		// Subclasses call super.onClick first, so each click they handle plays the button sound.
		playSound(CASoundPool.SOUND_BUTTON_KEY);
	}

	@Override
	public void dismiss() {
		// Any exception from Dialog.dismiss is ignored, so a failed close reports no error to
		// callers.
		try {
			super.dismiss();
		} catch (Exception e) {
		}
	}

	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
		}
	}

	public void useDefaultDialogSize(int bodyResId) {
		setDefaultDialogWidth(bodyResId);
	}

	public void useDefaultDialogSize() {
		setDefaultDialogWidth(R.id.layout_dialog_body);
	}

	private void setDefaultDialogWidth(int bodyResId) {
		// Does nothing if the layout lacks bodyResId; otherwise the view must be a RelativeLayout
		// and its params are replaced, centered with wrap_content height.
		if(findViewById(bodyResId)!=null){
			RelativeLayout bodyLayout = (RelativeLayout) findViewById(bodyResId);
			int width = getContext().getResources().getDimensionPixelOffset(
					R.dimen.dorderex_sdk_default_dialog_width);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			bodyLayout.setLayoutParams(params);
		}

	}
}
