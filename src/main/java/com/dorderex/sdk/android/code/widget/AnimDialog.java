/*
 * Adds enter and exit animation to SoundDialog: each setContentView overload runs a show animation
 * on the view with id background, and dismiss runs the hide animation and closes the dialog 80 ms
 * later through a Handler message.
 */
package com.dorderex.sdk.android.code.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.dorderex.sdk.android.code.R;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.AnimationUtils;

public class AnimDialog extends SoundDialog {


	public AnimDialog(Context context) {
		super(context);
		getWindow().setWindowAnimations(R.style.CASDK_Dialog_Anim);
	}

	/**
	 * Uses the default animation style; the next constructor lets callers pass a different window
	 * animation.
	 */
	public AnimDialog(IOperator iOperator) {
		this(iOperator, R.style.CASDK_Dialog_Anim);
	}

	public AnimDialog(IOperator iOperator,
					  int windowAnimationsId) {
		super(iOperator);
		getWindow().setWindowAnimations(windowAnimationsId);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setAnim();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		setAnim();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		setAnim();
	}

	private void setAnim() {
		AnimationUtils.showDialogAnim(findViewById(R.id.background));
	}

	@Override
	public void dismiss() {
		AnimationUtils.hideDialogAnim(findViewById(R.id.background));
		// 等待隐藏动画后再真正关闭
		handler.sendEmptyMessageDelayed(1, 80);
	}

	/**
	 * Built with the no-argument Handler constructor in a field initializer, so it posts to the
	 * Looper of the thread that constructs the dialog; message 1 does the real close through
	 * SoundDialog.dismiss, which ignores exceptions if it runs more than once.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				AnimDialog.super.dismiss();
				break;
			}
		}
	};
}
