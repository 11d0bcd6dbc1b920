/*
 * Wraps the push SDK's PushAgent in one shared instance that configures notifications, registers
 * the device and binds the current user to an alias built from user id and language code. Clicks
 * on remote notifications reach customParamHandler, which stores the message JSON in scratch
 * storage and broadcasts a receive-push action naming the target page. Local notifications are
 * keyed by a caller-chosen push id: LocalNotificationMap links that id to the SDK's notification
 * id. Each accepted local notification gets an AlarmManager alarm whose PendingIntent carries both
 * ids. The static flag in DordeRexMessageHandler gates setting any local notification.
 */
package com.dorderex.sdk.android.code;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.Constant;
import com.dorderex.sdk.android.code.util.Util;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.UmengRegistrar;
import com.umeng.message.entity.UMessage;
import com.umeng.message.local.UmengLocalNotification;
import com.umeng.message.local.UmengLocalNotificationHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息推送管理类，集成umeng
 * 
 */
class PushManager {

	private static PushManager singleton;
	private IOperator iOperator;
	private Context mContext;
	private PushAgent mPushAgent;
	private LocalNotificationMap mNotificationMap;
	/**
	 * Id of the last message accepted by validMsgId; reset to "" so any id counts as new again.
	 */
	private String currentMsgId;
	
	private static final String PUSH_MESSAGE = "push_message";
	private static final String ALIAS_FORMAT = "%s_%s";

	private PushManager(IOperator iOperator) {
		this.currentMsgId = "";
		this.iOperator = iOperator;
		this.mContext = iOperator.getContext();
		mNotificationMap = new LocalNotificationMap(mContext);
		mPushAgent = PushAgent.getInstance(mContext);
		mPushAgent.setNotificationPlaySound(1);
		mPushAgent.setNotificationPlayLights(0);
		mPushAgent.setNotificationPlayVibrate(1);
		mPushAgent.onAppStart();
		mPushAgent.setLocalNotificationIntervalLimit(false);
		mPushAgent.setDisplayNotificationNumber(1);
		mPushAgent.setNotificaitonOnForeground(false);
		mPushAgent.setMessageHandler(new DordeRexMessageHandler(iOperator));
		mPushAgent.setDebugMode(false);

		mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

			@Override
			public void launchApp(Context context, UMessage msg) {
				super.launchApp(context, msg);
				customParamHandler(msg);
			}
		});
		// On registration the alias is bound at once when a user is logged in; a uid of 0 skips
		// it.
		mPushAgent.enable( new IUmengRegisterCallback() {

			@Override
			public void onRegistered(String registrationId) {
				Log.d("device_token===" + registrationId);
				if (PushManager.this.iOperator.getUserInfo().uid != 0) {
					setAlias(PushManager.this.iOperator.getUserInfo().uid);
				}
			}
		});
	}

	/**
	 * The first IOperator passed in builds the instance; later calls return that instance and
	 * ignore their argument.
	 */
	public static PushManager getInstance(IOperator iOperator) {
		if (singleton == null) {
			singleton = new PushManager(iOperator);
		}
		return singleton;
	}

	public void onAppStart() {
		mPushAgent.onAppStart();
	}

	public void customParamHandler(UMessage msg) {
		// Messages without extras, without the type key, or with the undefined type are ignored
		// and nothing is stored.
		if ((msg.extra == null) || (msg.extra.size() == 0) || (msg.extra.get(DordeRexMessageHandler.EXTRA_KEY) == null)) {
			return;
		}
		String key1 = msg.extra.get(DordeRexMessageHandler.EXTRA_KEY);
		if (key1.equals(DordeRexMessageHandler.EXTRA_TYPE_UNDEFINED)) {
			return;
		}
		setPushJson(JsonUtils.toJson(msg));
		// Reward-top types map to the rank page and challenge start or end types to the challenge
		// page; any other type leaves page as "" but the broadcast still goes out.
		String page = "";
		if ((key1.equals(DordeRexMessageHandler.EXTRA_TYPE_REWARD_DAILY_TOP)) || (key1.equals(DordeRexMessageHandler.EXTRA_TYPE_REWARD_WEEKLY_TOP))) {
			page = DordeRexSDK.PAGE_RANK;
		}
		if ((key1.equals(DordeRexMessageHandler.EXTRA_TYPE_CHALLENGE_START)) || (key1.equals(DordeRexMessageHandler.EXTRA_TYPE_CHALLENGE_END))) {
			page = DordeRexSDK.PAGE_CHALLENGE;
		}
		String challengeId = "";
		if (msg.extra.get(DordeRexMessageHandler.EXTRA_KEY_PARAM) != null) {
			challengeId = msg.extra.get(DordeRexMessageHandler.EXTRA_KEY_PARAM);
		}

		// The broadcast carries the message id, the page and the optional parameter (empty string
		// when absent) under the keys id, type and param.
		DordeRexAction.CAMessage caMsg = new DordeRexAction.CAMessage();
		Map<String, Object> extras = new HashMap<String, Object>();
		extras.put("id", msg.msg_id);
		extras.put("type", page);
		extras.put("param", challengeId);
		caMsg.action = DordeRexAction.ACTION_RECEIVE_PUSH;
		caMsg.extras = extras;
		DordeRexAction.sendMessage(mContext, caMsg);
		Log.d("param:page==" + key1 + ",challengeId==" + challengeId);
	}

	public void setPushJson(String msg) {
		iOperator.getScratch().saveTemporary(PUSH_MESSAGE, msg);
	}

	public String getPushJson() {
		return iOperator.getScratch().getTemporary(PUSH_MESSAGE, "");
	}

	public void setNotificationOnForeground(boolean isShow) {
		mPushAgent.setNotificaitonOnForeground(isShow);
	}

	/**
	 * 设置别名，用于针对个人推送
	 * @param userId
	 */
	public void setAlias(int userId) {
		// The alias is "<userId>_<languageCode>", e.g. user 42 with code 1 gives "42_1",
		// registered under the type from getAliasType.
		mPushAgent.setAlias(String.format(ALIAS_FORMAT, userId, iOperator.getAttribute().getLanguageCode()), getAliasType());
	}

	public void removeAlias(int userId) {
		try {
			// Deletes this user's aliases with suffix 1 and suffix 0, e.g. "42_1" and "42_0"; an
			// exception is printed and ignored, and one thrown by the first call skips the second.
			mPushAgent.deleteAlias(String.format(ALIAS_FORMAT, userId, 1), getAliasType());
			mPushAgent.deleteAlias(String.format(ALIAS_FORMAT, userId, 0), getAliasType());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private String getAliasType() {
		// When the network equals Constant.IP_PRO_ID the alias type is just the game id, e.g.
		// "100"; any other network gives "<gameId>_<network>", e.g. "100_2".
		if (iOperator.getConfig().getNetwork() == Constant.IP_PRO_ID) {
			return iOperator.getConfig().getGameId() + "";
		}
		return String.format(ALIAS_FORMAT, iOperator.getConfig().getGameId(), iOperator.getConfig().getNetwork());
	}

	public String getDeviceToken(Context context) {
		Log.d("device_token===" + UmengRegistrar.getRegistrationId(context));
		return UmengRegistrar.getRegistrationId(context);
	}

	/**
	 * Returns true and remembers the id when it differs from the last accepted one, false on a
	 * repeat; e.g. "a", "a", "b" gives true, false, true.
	 */
	public boolean validMsgId(String msgId) {
		boolean isValid = true;
		if (!msgId.equals(this.currentMsgId)) {
			this.currentMsgId = msgId;
			isValid = true;
		} else {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Drops the current user's aliases and forgets the last message id, so a repeated id is
	 * accepted again afterwards.
	 */
	public void reset() {
		removeAlias(iOperator.getUserInfo().uid);
		currentMsgId = "";
	}

	public void setPushEnable(boolean isEnable) {
		DordeRexMessageHandler.IS_ENABLE = isEnable;
	}

	public boolean isPushEnable() {
		return DordeRexMessageHandler.IS_ENABLE;
	}

	public void isDebug(boolean isDebuggable) {
		if (isDebuggable) {
			mPushAgent.setDebugMode(true);
		} else {
			mPushAgent.setDebugMode(false);
		}
	}

	/**
	 * 设置本地推送消息
	 * 
	 * @param pushId 本地推送id
	 * @param msg 消息
	 * @param date 指定时间（yyyy-MM-dd HH:mm:ss）
	 */
	public void setLocalPushMsg(String pushId, String msg, String date) {
		if (!DordeRexMessageHandler.IS_ENABLE) {
			Log.e("推送开关已关闭，设置无效，请开启后重新设置");
			return;
		}
		// setDefaultNotification first removes any earlier notification with the same push id; the
		// alarm is set only when the SDK accepts the notification.
		UmengLocalNotification notification = setDefaultNotification(pushId, msg);
		notification.setDateTime(date);
		if (mPushAgent.addLocalNotification(notification)) {
			updatePushAlarm(notification.getId());
		}
	}

	/**
	 * 设置重复的本地推送消息
	 * 
	 * @param pushId 本地推送id
	 * @param msg 消息
	 * @param monthDate 指定推送日期号，将按月循环推送
	 * @param weekDate 指定星期，将按周重复推送。1：周一，……，7：周日
	 * @param isRepeatedByDay 按照time,循环推送(设置天、周时此参数无效)
	 * @param time 指定开始推送时间（HH:mm:ss）
	 */
	public void setRepeatedLocalPushMsg(String pushId, String msg, int monthDate, int weekDate,
			boolean isRepeatedByDay, String time) {
		if (!DordeRexMessageHandler.IS_ENABLE) {
			Log.e("推送开关已关闭，设置无效，请开启后重新设置");
			return;
		}
		UmengLocalNotification notification = setDefaultNotification(pushId, msg);

		Calendar cal = null;
		// Priority is month day, then weekday, then daily; if none applies, it is pushed once at the
		// next time.
		if ((monthDate >= 1) && (monthDate <= 31)) {
			// The month branch takes its first date from getPushMonthDate, the week branch from
			// getPushWeekDate with an interval of 7; every repeating branch sets a repeat count of
			// 999.
			notification.setRepeatingNum(999);
			notification.setRepeatingUnit(2);
			cal = getPushMonthDate(monthDate);
			Log.d("按月循环");
		} else if ((weekDate >= 1) && (weekDate <= 7)) {
			notification.setRepeatingNum(999);
			notification.setRepeatingUnit(3);
			notification.setRepeatingInterval(7);
			cal = getPushWeekDate(weekDate);
			Log.d("按周循环");
		} else if (isRepeatedByDay) {
			notification.setRepeatingNum(999);
			notification.setRepeatingUnit(3);
			cal = getPushDayDate(time);
			Log.d("按日循环");
		} else {
			// Without repetition the notification is still scheduled once: today if the time is
			// still ahead, otherwise tomorrow.
			cal = getPushDayDate(time);
		}
		// Only the date part comes from the calendar and the time is appended as given, e.g.
		// "<yyyy-MM-dd> 09:30:00" for time "09:30:00".
		String dateTime = String.format("%s %s", formatDate(cal), time);
		notification.setDateTime(dateTime);
		Log.d("push time==" + dateTime);
		if (mPushAgent.addLocalNotification(notification)) {
			updatePushAlarm(notification.getId());
		}
	}

	/**
	 * Throws IllegalArgumentException for an empty push id; otherwise records the push id against
	 * the new notification's id in the map and fills title, content and ticker.
	 */
	private UmengLocalNotification setDefaultNotification(String pushId, String msg) {
		checkNotification(pushId);
		UmengLocalNotification notification = new UmengLocalNotification();
		notification.setTitle(Util.getAppName(mContext));
		notification.setContent(msg);
		notification.setTicker(msg);
		mNotificationMap.putTag(pushId, notification.getId());
		return notification;
	}

	private void checkNotification(String pushId) {
		if (TextUtils.isEmpty(pushId)) {
			throw new IllegalArgumentException("the push id must not be null or empty.");
		}
		String id = getIdByTag(pushId);
		if (!TextUtils.isEmpty(id)) {
			// this push msg had been set, so remove it,then add a new one
			deleteLocalPush(pushId);
		}
	}

	private String getIdByTag(String tag) {
		return mNotificationMap.getId(tag);
	}

	/**
	 * If today's day is already past the target, the date moves to next month: on the 20th a
	 * target of 5 gives the 5th of next month, while a target of 20 stays today.
	 */
	private Calendar getPushMonthDate(int monthDay) {
		Calendar cal = Calendar.getInstance();
		int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		if (dayOfMonth > monthDay) {
			// add() clamps the day, so a long month does not overflow into the month after next
			cal.add(Calendar.MONTH, 1);
		}
		cal.set(Calendar.DAY_OF_MONTH, monthDay);
		return cal;
	}

	/**
	 * 获取指定星期的日期
	 * @param dayOfWeek ,1：周一，……，7：周日
	 * @return
	 */
	private Calendar getPushWeekDate(int dayOfWeek) {
		Calendar cal = Calendar.getInstance();
		// Converts Calendar's numbering (Sunday 1 to Saturday 7) to Monday 1 to Sunday 7: Sunday
		// gives (1+5)%7+1 = 7, Monday (2+5)%7+1 = 1.
		int week = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Days ahead until the target weekday, 0 when it is today; e.g. today Wednesday (3) and
		// target Monday (1) gives 7 - 2 = 5 days. A day past the month's end rolls into the next
		// month because Calendar is lenient by default.
		if (dayOfWeek >= week) {
			day = day + (dayOfWeek - week);
		} else {
			day = day + 7 - (week - dayOfWeek);
		}
		cal.set(Calendar.DAY_OF_MONTH, day);
		return cal;
	}

	private Calendar getPushDayDate(String time) {
		Calendar cal = Calendar.getInstance();
		String dateTime = String.format("%s %s", getCustomDate(System.currentTimeMillis()), time);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		long triggerTime = 0L;
		try {
			// Today's date with the given time is parsed; if now is past it, the day moves to
			// tomorrow, e.g. at 18:00 a time of "09:00:00" gives tomorrow. If parsing fails
			// triggerTime stays 0, which also yields tomorrow.
			triggerTime = UmengLocalNotificationHelper.getTimeFromDate(dateTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (System.currentTimeMillis() > triggerTime) {
			cal.set(Calendar.DAY_OF_MONTH, day + 1);
		}
		return cal;
	}

	private String getCustomDate(long date) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(date);
		return formatDate(cal);
	}

	private String formatDate(Calendar cal) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		return f.format(cal.getTime());
	}

	/**
	 * 更新推送信息，若重复推送设置进闹钟
	 * 
	 * @param id
	 */
	public void updatePushAlarm(String id) {
		try {
			UmengLocalNotification notification = mPushAgent.findLocalNotification(id);
			// if setRepeatingNum is equals to 0 , means cancel
			if (notification == null || notification.getRepeatingNum() == 0) {
				cancelAlarm(id);
				return;
			}
			// The alarm fires at the notification's own date time; an exception in lookup or
			// parsing leaves any alarm as it was.
			long triggerTime = UmengLocalNotificationHelper.getTimeFromDate(notification.getDateTime());
			Log.d("date==" + notification.getDateTime() + ",time==" + triggerTime);
			setAlarm(id, triggerTime);
		} catch (Exception e) {
		}
	}

	private void setAlarm(String id, long triggerTime) {
		if (TextUtils.isEmpty(id)) {
			Log.d("id is empty");
			return;
		}
		Log.d("set alarm, id==" + id);
		PendingIntent pi = getPendingIntent(id);
		AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires at wall-clock time and wakes the device; set replaces an earlier alarm
		// with a matching PendingIntent.
		am.set(AlarmManager.RTC_WAKEUP, triggerTime, pi);
	}

	private void cancelAlarm(String id) {
		if (TextUtils.isEmpty(id)) {
			Log.d("id is empty");
			return;
		}
		Log.d("cancel alarm, id==" + id);
		PendingIntent pi = getPendingIntent(id);
		AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pi);
	}

	private PendingIntent getPendingIntent(String id) {
		Map<String, Object> extras = new HashMap<String, Object>();
		extras.put("id", id);
		extras.put("tag", mNotificationMap.getTag(id));
		DordeRexAction.CAMessage msg = new DordeRexAction.CAMessage();
		msg.action = DordeRexAction.ACTION_LOCAL_MESSAGE;
		msg.extras = extras;
		// The request code is the id's hash and FLAG_UPDATE_CURRENT is used, so setAlarm and
		// cancelAlarm build matching PendingIntents for the same id and cancel hits the alarm that
		// was set.
		int reqCode = id.hashCode();
		Intent i = DordeRexAction.getIntent(msg);
		PendingIntent pi = PendingIntent.getBroadcast(mContext, reqCode, i, PendingIntent.FLAG_UPDATE_CURRENT);
		return pi;
	}

	/**
	 * 清除所有本地推送信息以及键值对
	 */
	public void cleanAllLocalPush() {
		// Alarms are cancelled per notification before the SDK list is cleared, since their ids
		// cannot be found afterwards.
		if (mPushAgent.findAllLocalNotifications() != null) {
			for (UmengLocalNotification notification : mPushAgent.findAllLocalNotifications()) {
				cancelAlarm(notification.getId());
			}
		}
		mPushAgent.clearLocalNotifications();
		mNotificationMap.clear();
	}

	/**
	 * 删除本地推送信息以及键值对
	 * 
	 * @param pushId 本地推送自定义的id
	 */
	public void deleteLocalPush(String pushId) {
		// Both lookups run before deleteTag, which removes the push id's mapping they depend on.
		boolean isDelete = mPushAgent.deleteLocalNotification(getIdByTag(pushId));
		cancelAlarm(getIdByTag(pushId));
		mNotificationMap.deleteTag(pushId);
		Log.d("delete push tag==" + pushId + "," + isDelete);
	}
}
