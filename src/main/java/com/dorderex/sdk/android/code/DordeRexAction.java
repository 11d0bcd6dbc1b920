/*
 * Local broadcast bus between the SDK's screens and the host app's listeners. Senders build a
 * CAMessage, getIntent turns it into an intent stamped with the game number, and sendMessage
 * broadcasts it within this app's package. onReceive drops intents for another game id, then
 * dispatches by action to whichever listener was set. Actions with no listener set are ignored.
 * The push and local-message actions also ask PushManager to skip message ids it rejects, and they
 * wrap their payload in a small JSON string.
 */
package com.dorderex.sdk.android.code;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.DordeRexSDK.CAAcceptChallengeWithUIListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CAAcceptMissionListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CACoinChangeListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CAInvitedChallengeListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CAInvitedChallengeWithUIListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CALoginStateChangedListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CAReceivePushListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CASDKCloseListener;
import com.dorderex.sdk.android.code.DordeRexSDK.CAShakeSuccessListener;
import com.dorderex.sdk.android.code.base.IOperator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DordeRexAction extends BroadcastReceiver {

	static final String ACTION_CLICK_CHALLENGE = "com.dorderex.sdk.android.code.action.click.challenge";
	static final String ACTION_HOME_CLOSE = "com.dorderex.sdk.android.code.action.home.close";
	static final String ACTION_FIND_USER = "com.dorderex.sdk.android.code.action.find.user";
	static final String ACTION_INVITE_CHALLENGE = "com.dorderex.sdk.android.code.action.invite.challenge";
	static final String ACTION_ACCEPT_CHALLENGE = "com.dorderex.sdk.android.code.action.accept.challenge";
	static final String ACTION_LOGIN_STATE_CHANGED = "com.dorderex.sdk.android.code.action.login.state.change";
	static final String ACTION_UPDATE_CREDIT = "com.dorderex.sdk.android.code.action.update.credit";
	static final String ACTION_RECEIVE_PUSH = "com.dorderex.sdk.android.code.action.receive.push";
	static final String ACTION_LOCAL_MESSAGE = "com.dorderex.sdk.android.code.action.local.message";
	static final String ACTION_UPDATE_USER_INFO = "com.dorderex.sdk.android.code.action.update.user.info";
	static final String ACTION_ACCEPT_MONSTER_MISSION = "com.dorderex.sdk.android.code.action.accept.monster.mission";

	/**
	 * Supplies the game id used to filter incoming broadcasts and the PushManager instance.
	 */
	private IOperator iOperator;
	/**
	 * Each listener stays null until its setter is called. onReceive checks for null before every
	 * callback, so events for unset listeners are dropped.
	 */
	private CAInvitedChallengeListener mChallengeListener;
	private CASDKCloseListener mCloseListener;
	private CAShakeSuccessListener mFindUserListener;
	private CAInvitedChallengeWithUIListener mInvitedChallengeListener;
	private CAAcceptChallengeWithUIListener mAcceptedChallengeListener;
	private CALoginStateChangedListener mLoginStateChangedListener;
	private CACoinChangeListener mCoinChangedListener;
	private CAReceivePushListener mReceivePushListener;
	private CAAcceptMissionListener mMissionListener;
	public DordeRexAction(IOperator iOperator){
		this.iOperator = iOperator;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("message gameId =="+ intent.getIntExtra("game", 0));
		// A missing "game" extra reads as 0, so such intents pass only if the configured game id
		// is also 0.
		if(intent.getIntExtra("game", 0) != iOperator.getConfig().getGameId()) return;

		if (intent.getAction().equals(ACTION_UPDATE_USER_INFO)) {
			// This action uses no listener: it refreshes user info directly and passes the "show"
			// extra as the request's boolean flag. sendEmptyMessage callers such as
			// DordeRexMessageHandler never set that extra, so it defaults to false.
			boolean loginShow = intent.getBooleanExtra("show", false);
			RequestManager.updateSimpleUserInfo(this.iOperator, loginShow, null);
		} else if (intent.getAction().equals(ACTION_CLICK_CHALLENGE)) {
			int uid = intent.getIntExtra("uid", 0);
			if (mChallengeListener != null)
				mChallengeListener.onInvited(uid);
		} else if (intent.getAction().equals(ACTION_HOME_CLOSE)) {
			if (mCloseListener != null)
				mCloseListener.onClose();
		} else if (intent.getAction().equals(ACTION_FIND_USER)) {
			if (mFindUserListener != null) {
				String json = intent.getStringExtra("res");
				mFindUserListener.onFind(json);
			}
		} else if (intent.getAction().equals(ACTION_INVITE_CHALLENGE)) {
			// 邀请应战
			if (mInvitedChallengeListener != null) {
				String json = intent.getStringExtra("json");
				mInvitedChallengeListener.onInvited(json);
			}
		} else if (intent.getAction().equals(ACTION_ACCEPT_CHALLENGE)) {
			// 应战
			if (mAcceptedChallengeListener != null) {
				String json = intent.getStringExtra("json");
				mAcceptedChallengeListener.onAccepted(json);
			}
		} else if (intent.getAction().equals(ACTION_LOGIN_STATE_CHANGED)) {
			if (mLoginStateChangedListener != null) {
				// Without a "state" extra the listener receives 1.
				int code = intent.getIntExtra("state", 1);
				mLoginStateChangedListener.onChanged(code);
			}
		} else if (intent.getAction().equals(ACTION_UPDATE_CREDIT)) {
			if (mCoinChangedListener != null) {
				int credit = intent.getIntExtra("credit", 0);
				mCoinChangedListener.onChanged(credit);
			}
		} else if (intent.getAction().equals(ACTION_RECEIVE_PUSH)) {
			String pushId = intent.getStringExtra("id");
			// Ids that PushManager rejects end handling here, before the stored push JSON is
			// cleared.
			if (!PushManager.getInstance(iOperator).validMsgId(pushId)) {
				Log.d("push message was sent.");
				return;
			}

			// clear pushJson
			PushManager.getInstance(iOperator).setPushJson("");
			Log.d("clean push message...");

			if (mReceivePushListener != null) {
				String type = intent.getStringExtra("type");
				String json = intent.getStringExtra("param");
				if (!TextUtils.isEmpty(json)) {
					// The param is inserted unquoted, so it must already be a JSON value: param 42
					// gives {"challengeId":42}. A null or empty param is passed on unchanged.
					json = String.format("{\"challengeId\":%s}", json);
				}
				mReceivePushListener.onReceive(type, json);
			}
		} else if (intent.getAction().equals(ACTION_LOCAL_MESSAGE)) {
			String pushId = intent.getStringExtra("id");
			String json = intent.getStringExtra("tag");

			// 更新alarm
			PushManager.getInstance(iOperator)
					.updatePushAlarm(pushId);
			Log.d("local message, tag==" + json);

			if (!PushManager.getInstance(iOperator).validMsgId(pushId))
				return;

			if (mReceivePushListener != null) {
				if (!TextUtils.isEmpty(json)) {
					// Unlike the push branch, the tag is quoted: tag daily gives {"tag":"daily"}.
					// The listener always receives the type "tag".
					json = String.format("{\"tag\":\"%s\"}", json);
				}
				mReceivePushListener.onReceive("tag", json);
			}
		} else if (intent.getAction().equals(ACTION_ACCEPT_MONSTER_MISSION)) {
			Log.d("receive accept monster mission.....");
			if (mMissionListener != null)
				mMissionListener.onAccepted();
		}
	}

	/**
	 * Builds a new list of all eleven actions on each call, one for each branch of onReceive.
	 */
	public List<String> getActions() {
		List<String> actions = new ArrayList<String>();
		actions.add(ACTION_CLICK_CHALLENGE);
		actions.add(ACTION_HOME_CLOSE);
		actions.add(ACTION_FIND_USER);
		actions.add(ACTION_INVITE_CHALLENGE);
		actions.add(ACTION_ACCEPT_CHALLENGE);
		actions.add(ACTION_LOGIN_STATE_CHANGED);
		actions.add(ACTION_UPDATE_CREDIT);
		actions.add(ACTION_RECEIVE_PUSH);
		actions.add(ACTION_LOCAL_MESSAGE);
		actions.add(ACTION_UPDATE_USER_INFO);
		actions.add(ACTION_ACCEPT_MONSTER_MISSION);
		return actions;
	}

	/**
	 * 对方向本人发出挑战监听器
	 * 
	 * @param listener
	 */
	public void setOnClickChallengeListener(CAInvitedChallengeListener listener) {
		this.mChallengeListener = listener;
	}

	public void setOnFindUserListener(CAShakeSuccessListener listener) {
		this.mFindUserListener = listener;
	}

	public void setOnHomeCloseListener(CASDKCloseListener listener) {
		this.mCloseListener = listener;
	}

	public void setOnDefaultPageInvitedChallengeListener(
			CAInvitedChallengeWithUIListener listener) {
		this.mInvitedChallengeListener = listener;
	}

	public void setOnDefaultPageAcceptedChallengeListener(
			CAAcceptChallengeWithUIListener listener) {
		this.mAcceptedChallengeListener = listener;
	}

	public void setOnLoginStateChangedListener(CALoginStateChangedListener listener) {
		this.mLoginStateChangedListener = listener;
	}

	public void setOnCoinChangedListener(CACoinChangeListener listener) {
		this.mCoinChangedListener = listener;
	}

	public void setReceivePushListener(CAReceivePushListener listener) {
		this.mReceivePushListener = listener;
	}

	public void setAcceptMissionListener(CAAcceptMissionListener listener) {
		this.mMissionListener = listener;
	}

	/**
	 * Message built by senders in this package. extras may be null, and only String and Integer
	 * values are kept when getIntent converts it.
	 */
	public static class CAMessage {
		String action;
		Map<String, Object> extras;
	}

	public static void sendEmptyMessage(Context context, String action) {
		CAMessage msg = new CAMessage();
		msg.action = action;
		DordeRexAction.sendMessage(context, msg);
	}

	public static void sendMessage(Context context, CAMessage msg) {
		if (msg == null) {
			Log.e("message is null");
		} else {
			// The log keeps only the part after "action.", e.g. ...code.action.home.close logs
			// home.close.
			Log.d("send broadcast action = "
					+ msg.action.substring(msg.action.indexOf("action")
							+ "action".length() + 1));
			Intent intent = getIntent(msg);
			// Limiting the broadcast to this package keeps it from reaching receivers in other
			// apps.
			intent.setPackage(context.getPackageName());
			context.sendBroadcast(intent);
		}
	}

	public static Intent getIntent(CAMessage msg) {
		Intent intent = new Intent();
		intent.setAction(msg.action);
		// Every intent carries the game number so onReceive can filter by game. Extra values of
		// any type other than String or Integer are skipped.
		intent.putExtra("game", DordeRexValues.create().getGameNumber());
		if (msg.extras == null || msg.extras.size() <= 0)
			return intent;
		for (Map.Entry<String, Object> entry : msg.extras.entrySet()) {
			String key = entry.getKey();
			Object val = entry.getValue();
			if (val instanceof String) {
				intent.putExtra(key, (String) val);
			} else if (val instanceof Integer) {
				// Parsing the string form just unboxes the Integer into an int extra, which
				// getIntExtra reads on the receiving side.
				intent.putExtra(key, Integer.parseInt(String.valueOf(val)));
			}
		}
		return intent;
	}
}
