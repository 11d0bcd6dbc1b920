/*
 * Push message handler that decides how an incoming push is shown and then reacts to its type.
 * When pushes are enabled, the base handler shows it while the app is in the background and a
 * toast shows it while the app is in the foreground. The type code under EXTRA_KEY then triggers a
 * user info refresh broadcast or sets the has_rank_reward attribute.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.widget.Toast;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

class DordeRexMessageHandler extends UmengMessageHandler {
	private IOperator iOperator;

	static final String EXTRA_KEY = "key1";
	static final String EXTRA_KEY_PARAM = "key2";

	static final String EXTRA_TYPE_UNDEFINED = "1";
	static final String EXTRA_TYPE_REWARD_DAILY_TOP = "1000";
	static final String EXTRA_TYPE_REWARD_WEEKLY_TOP = "1001";
	static final String EXTRA_TYPE_CHALLENGE_START = "1100";
	static final String EXTRA_TYPE_CHALLENGE_END = "1101";

	/**
	 * Public mutable switch. Turning it off suppresses only the display; the type handling below
	 * still runs.
	 */
	public static boolean IS_ENABLE = true;
	
	public DordeRexMessageHandler(IOperator iOperator){
		this.iOperator = iOperator;
	}

	@Override
	public void dealWithNotificationMessage(Context context, UMessage uMessage) {
		Log.d("----- handler push message -----");
		if (IS_ENABLE) {
			if (!Util.isRunningForeground(context)) {
				super.dealWithNotificationMessage(context, uMessage);
			} else {
				showToast(context, uMessage);
			}
		} else {
			Log.d("推送已关闭");
		}

		// Messages with no extras or no "key1" value stop here, after display.
		if (uMessage.extra == null || uMessage.extra.size() == 0
				|| uMessage.extra.get(EXTRA_KEY) == null)
			return;

		String type = uMessage.extra.get(EXTRA_KEY);
		if (type.equals(EXTRA_TYPE_CHALLENGE_END) || type.equals(EXTRA_TYPE_CHALLENGE_START)) {
			DordeRexAction.sendEmptyMessage(context, DordeRexAction.ACTION_UPDATE_USER_INFO);
		}

		if (type.equals(EXTRA_TYPE_REWARD_DAILY_TOP) || type.equals(EXTRA_TYPE_REWARD_WEEKLY_TOP)) {
			iOperator.getAttribute().set("has_rank_reward", true);
		}
	}

	private void showToast(Context context, UMessage uMessage) {
		ToastUtil.showPushToast(context, uMessage.text, Toast.LENGTH_LONG);
		// In the foreground the toast replaces the notification, and the message is reported as
		// clicked.
		UTrack.getInstance(context)
		.trackMsgClick(uMessage);
	}
}
