/*
 * Sets up the SDK core. The constructor primes the sound pool, clears temporary scratch data,
 * resets mail state for old databases and logs out a stored user when the configured host or port
 * differs from the saved one. Only after these steps does it build the presenter with itself as
 * operator. Chainable setters write each setting into getConfig() and return this, and setDebug
 * also adjusts logging in the SDK and its bundled libraries. isInner is a static flag shared by
 * every instance and can only be changed while debug is on.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IPresenter;
import com.dorderex.sdk.android.code.network.CANetworkConfig;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.CrashHandler;
import com.nostra13.universalimageloader.utils.L;

/**
 * @desc crazyant接口执行者
 */
class DorderexExecutor extends AbsOperator {
	private IPresenter iPresenter;

	protected static boolean isInner = false;

	public DorderexExecutor(Context context) {
		super(context);
		// These steps run in this order, and the presenter is built only after all three.
		initSource(context);
		initDatabase();
		initIP();
		iPresenter = new DordeRexPresenterImpl(this);
	}


	private void initSource(Context context) {
		CASoundPool.getInstance(context);
		getScratch().clearTemporary();
	}

	private void initIP() {
		String host = getConfig().getHost();
		int port = getConfig().getPort();
		// Compares against the host and port saved at a previous start, and the stored user is
		// logged out when they differ.
		if (CANetworkConfig.isModifiedIP(mContext, host, port)) {
			Log.d("ip地址有变化，清除用户信息");
			getAttribute().logout(null);
		}
		// Saved on every start, so the next start compares against this one's host and port.
		CANetworkConfig.saveConfig(mContext, host, port);
	}

	private void initDatabase() {
		int dbVersion = getData().getDBVersion();
		Log.d("current database version = " + dbVersion);
		// Runs on every construction while the database version stays below 3.
		if (dbVersion < 3) {
			//更新记录的邮件起始位置
			getAttribute().setMaxMailId(0);
		}
	}

	public IPresenter getPresenter() {
		return iPresenter;
	}

	/**
	 * 是否使用线上正式环境
	 */
	public DorderexExecutor setUseProductUri(boolean useProductUri) {
		getConfig().setUseProductUri(useProductUri);
		return this;
	}

	public DorderexExecutor setChannelId(String channelId) {
		getConfig().setChannelId(channelId);
		return this;
	}

	public DorderexExecutor setGameNumber(int gameNumber) {
		getConfig().setGameId(gameNumber);
		return this;
	}

	public DorderexExecutor setGameSecret(String gameSecret) {
		getConfig().setGameSecret(gameSecret);
		return this;
	}

	public DorderexExecutor setScreenOrientation(int screenOrientation) {
		getConfig().setScreenOrientation(screenOrientation);
		return this;
	}

	public DorderexExecutor setShowProgress(boolean showProgress) {
		getConfig().setShowProgress(showProgress);
		return this;
	}

	/**
	 * 网络请求错误是否提示
	 *
	 * @param show 默认不弹提示框
	 */
	public DorderexExecutor setShowToast(boolean show) {
		getConfig().setShowToast(show);
		return this;
	}

	public DorderexExecutor setDebug(boolean debug) {
		getConfig().setDebug(debug);
		// Stores the flag first, then applies it to the loggers.
		setDebugMode(debug);
		return this;
	}

	private void setDebugMode(boolean debug) {
		// Without debug the SDK log level is set to 5, and with debug the CrashHandler is
		// installed. Both library log switches follow the flag, and image loader logging is off in
		// either case.
		if (!debug) {
			Log.setLevel(5);
		} else {
			CrashHandler.getInstance().init(mContext);
		}
		PushManager.getInstance(this).isDebug(debug);
		com.umeng.common.message.Log.LOG = debug;
		com.umeng.socialize.utils.Log.LOG = debug;
		L.writeLogs(false);
	}

	/**
	 * 是否使用默认页面，默认不使用
	 */
	public DorderexExecutor setUseDefaultPage(boolean useDefaultPage) {
		getConfig().setUseDefaultPage(useDefaultPage);
		return this;
	}

	/**
	 * 是否支持挑战，默认支持
	 */
	public DorderexExecutor setSupportChallenge(boolean isSupport) {
		getConfig().setSupportChallenge(isSupport);
		return this;
	}

	public DorderexExecutor setStake(int stake) {
		getConfig().setStake(stake);
		return this;
	}

	public DorderexExecutor setUseStake(boolean isUse) {
		getConfig().setUseStake(isUse);
		return this;
	}

	public String getChannelId() {
		return getConfig().getChannelId();
	}

	public String getDownloadUrl() {
		return UriParam.getDownloadUrl(mContext, getConfig().getGameId());
	}

	/**
	 * 设置内部标记，仅在调试模式下有效，请慎用
	 */
	public void isInner(boolean inner) {
		// Reads the stored debug flag when called, so setDebug(true) must come first or the change
		// is refused.
		if (getConfig().isDebug()) {
			isInner = inner;
		} else {
			Log.e("无效的设置");
		}
	}

	public void clean() {
		// Finishes every page instance the page stack holds.
		DorderexPageStack.get().finishAll();
	}
}
