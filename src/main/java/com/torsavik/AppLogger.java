package com.torsavik;

import android.content.Context;
import android.util.Log;

import com.torsavik.util.DeviceInfo;

public class AppLogger {

	/**
	 * Starts true and is cleared only when the native library fails to load; after that, any
	 * native method call throws UnsatisfiedLinkError.
	 */
	private static boolean loadOK = true;

	private static String LOG_TAG;

	/*
	 * status of lifecycle
	 */
	public static final String STAGE_NULL = "@null";
	/**
	 * Marker strings for the lifecycle stages, alongside STAGE_NULL.
	 */
	public static final String STAGE_LAST = "@last";
	public static final String STAGE_MAX = "@max";
	public static final String STAGE_CURRENT = "@current";

	/*
	 * debug mode
	 */
	public static final int DEBUG_MODE_OFF = 0;
	/**
	 * Modes act as bit flags: LOGALL is LOGCAT | LOGFILE, 1 | 2 = 3.
	 */
	public static final int DEBUG_MODE_LOGCAT = 1;
	public static final int DEBUG_MODE_LOGFILE = 2;
	public static final int DEBUG_MODE_LOGALL = 3;

	/*
	 * log level
	 */
	public static final int DEBUG_LEVEL_VERBOSE = 0;
	/**
	 * Levels rise with severity, from VERBOSE 0 to ERROR 3.
	 */
	public static final int DEBUG_LEVEL_INFO = 1;
	public static final int DEBUG_LEVEL_WARN = 2;
	public static final int DEBUG_LEVEL_ERROR = 3;

	public static LoggerCallback logCallback;

	/** Receives each message passed to {@link #log(String)}. */
	public interface LoggerCallback {
		void recv(String msg);
	}

	private static final String BASE_URL = "http://";

	// Load the native library; remember whether it succeeded
	static {
		// A missing library is logged and recorded rather than rethrown, so the class still loads
		// and the pure Java methods stay usable.
		try {
			System.loadLibrary("logger");
		} catch (UnsatisfiedLinkError e) {
			Log.e("torsavik", "" + e);
			loadOK = false;
		}
		LOG_TAG = "torsavik";
	}

	/**
	 * Initialize SDK
	 *
	 * @param context
	 *            mainActivity context
	 * @param appid
	 *            appid
	 * @param channel
	 *            channel
	 */
	public static void init(Context context, String appid, String channel) {
		if (!loadOK) return;
		// The context must be stored first: setContext hands it to DeviceInfo and runs setEnv
		// before the native onInit sees the appid and channel.
		setContext(context);
		onInit(appid, channel);
		// Passing false only creates the crash handler without installing it; it starts catching
		// exceptions only after initHandler or setup(true).
		CrashHandler.setup(false);
	}

	/**
	 * Initialize SDK without appid and channel
	 *
	 * @param context
	 *            mainActivity context
	 */
	@Deprecated
	public static void init(Context context) {
		if (!loadOK) return;
		setContext(context);
		// Both values reach the native layer as null here.
		onInit(null, null);
		CrashHandler.setup(false);
	}

	/**
	 * Set context, needed for Java layer
	 *
	 * @param context
	 *            Java MainActivity object
	 */
	public static void setContext(Context context) {
		DeviceInfo.init(context);
		setEnv();
	}

	/**
	 * Does nothing
	 *
	 * @param url
	 *            url string
	 */
	public static void doRequest(String url) {
	}

	/**
	 * Forward a message to the log callback
	 *
	 * @param msg
	 *            string
	 */
	public static void log(String msg) {
		// Messages are dropped while no callback is set.
		if (logCallback != null) {
			logCallback.recv(msg);
		}
	}

	public native static void onStart();

	public native static void onEnd();

	public native static void onExit();

	public native static void onPostSuccess();

	public native static void onPostFailure(int statusCode);

	/**
	 * 帮助设置用户属性
	 * 
	 * @param uid
	 *            用户ID
	 * @param level
	 *            用户等级
	 * @param sex
	 *            性别
	 * @param channel
	 *            用户下载使用的渠道
	 * @param vipLevel
	 *            用户vip等级
	 */
	public native static void setUser(String uid, int level, String sex, String channel, String vipLevel);

	public native static void onBuy(String productID, String currencyID, int currency, float price,
			String payment_channel);

	public native static void onUse(String productID, int count, String source_channel);

	public native static void onPassFail(boolean pass);

	public native static void onShare(String title, String description, String share_channel);

	public native static void onCollect(String productID, int count, String source_channel);

	public native static void onReward(String productID, int count, String source_channel);

	public native static void onExchange(String productID, int count, String source_channel);

	public native static void onBalance(String currencyID, String balanceID, int balance, String pay_channel);

	public native static void onLevelUp(String level, String role, String clan, String pay_channel);

	/*
	 * lifecycle
	 */

	public native static int onSubStart(String stage);

	public native static void onSubEnd(String stage);

	/**
	 * debug settings
	 *
	 * @param mode
	 *            DEBUG_MODE_xxx
	 * @param level
	 *            DEBUG_LEVEL_xxx
	 */
	public native static void setDebugLog(int mode, int level);

	/**
	 * enable online config
	 */
	public native static void enableOnlineConfig();

	/**
	 * get online config value
	 *
	 * @param name
	 *            config name
	 * @param defaultValue
	 *            default value
	 */
	public native static String getOnlineConfig(String name, String defaultValue);

	/**
	 * set online state
	 *
	 * @param online
	 *            online flag
	 */
	public native static void setOnline(boolean online);

	/**
	 * set status value
	 *
	 * @param name
	 *            status name
	 * @param value
	 *            status value
	 * @param merged
	 *            merge flag
	 */
	public native static void setStatus(String name, int value, boolean merged);

	/**
	 * clear status
	 */
	public native static void clearStatus();

	/**
	 * set session interval
	 *
	 * @param seconds
	 *            session interval
	 */
	public native static void setSessionInterval(int seconds);

	/**
	 * 记录自定义事件
	 * 
	 * @param id
	 *            事件ID
	 * @param label
	 *            事件label
	 */
	public native static void onEvent(String id, String label);

	/**
	 * enable crash report
	 */
	public native static void enableCrashReport();

	private native static void setEnv();

	private native static void onInit(String appid, String channel);

}
