/*
 * Opens SDK screens from a host Activity and routes share, SSO-result and logout calls to
 * ThirdPartyManager. The main, login, register and recommend screens all go through
 * setLoggedErrorListener. It hands the opening callback to RequestManager.loggedHandler and also
 * calls that callback from onError, so the screen still opens when the request there fails. Bundle
 * extras tell HomeActivity which view to show, and the hide methods finish the held HomeActivity
 * or LBSActivity instance if there is one. Rank and challenge dialogs are delegated to the
 * interactor.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IInteractor;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.base.IView;
import com.dorderex.sdk.android.code.util.CASoundPool;

class DordeRexViewImpl extends AbsImpl implements IView {
	/**
	 * Fetches the ranking and challenge data behind the default dialogs.
	 */
	private IInteractor mInteractor;

	public DordeRexViewImpl(IOperator mDataOperator, IInteractor mInteractor) {
		super(mDataOperator);
		this.mInteractor = mInteractor;
	}

	@Override
	public void showMain(final Activity activity) {
		// The callback keeps a reference to the activity until loggedHandler or onError runs it.
		IConnectListener.OnLoggedListener loggedListener = new IConnectListener.OnLoggedListener() {
			@Override
			public void onLogged() {
				Bundle bundle = new Bundle();
				bundle.putBoolean(HomeActivity.KEY_EXTRA_MAIN, true);
				gotoHome(activity, bundle, true);
				// Only the main screen plays the open sound, right after its activity is started.
				CASoundPool.getInstance(activity).playSound(CASoundPool.SOUND_OPEN_KEY);
			}
		};
		setLoggedErrorListener(loggedListener);
	}

	@Override
	public void hideMain() {
		// Does nothing when no HomeActivity instance is held.
		if (HomeActivity.getInstance() != null) {
			HomeActivity.getInstance().finish();
		}
	}

	@Override
	public void showLogin(final Activity activity) {
		IConnectListener.OnLoggedListener loggedListener = new IConnectListener.OnLoggedListener() {
			@Override
			public void onLogged() {
				Bundle bundle = new Bundle();
				// Login and register differ only in this type value, which selects the
				// LoginPopupWindow variant.
				bundle.putInt(HomeActivity.KEY_EXTRA_TYPE, LoginPopupWindow.LOGIN);
				bundle.putBoolean(HomeActivity.KEY_EXTRA_SHOW, true);
				gotoHome(activity, bundle, false);
			}
		};
		setLoggedErrorListener(loggedListener);
	}

	@Override
	public void hideLogin() {
		// Login and register screens live inside HomeActivity, so hiding either one finishes
		// HomeActivity as a whole.
		hideMain();
	}

	@Override
	public void showRegister(final Activity activity) {
		IConnectListener.OnLoggedListener loggedListener = new IConnectListener.OnLoggedListener() {
			@Override
			public void onLogged() {
				Bundle bundle = new Bundle();
				bundle.putInt(HomeActivity.KEY_EXTRA_TYPE, LoginPopupWindow.REGISTERED);
				bundle.putBoolean(HomeActivity.KEY_EXTRA_SHOW, true);
				gotoHome(activity, bundle, false);
			}
		};
		setLoggedErrorListener(loggedListener);
	}

	@Override
	public void hideRegister() {
		hideMain();
	}

	/**
	 * The transition is set right after startActivity so it applies to this launch. isHome picks
	 * the home enter animation and otherwise the default one, and 0 means no exit animation.
	 */
	private void gotoHome(Activity activity, Bundle bundle, boolean isHome) {
		Intent intent = new Intent(activity, HomeActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		if (isHome) {
			setHomeTransition(activity);
		} else {
			setDefaultTransition(activity);
		}
	}

	private void setLoggedErrorListener(final IConnectListener.OnLoggedListener loggedListener) {
		RequestManager.loggedHandler(getOperator(), true, loggedListener, new IConnectListener.OnConnectDefaultListener() {
			@Override
			public void onError(String error) {
				// The error text is dropped, and the screen opens exactly as it would have in the
				// logged case.
				loggedListener.onLogged();
			}
		});
	}

	@Override
	public void showLBS(Activity activity, int defaultTabIndex) {
		Intent intent = new Intent(activity, LBSActivity.class);
		// Passes the tab to preselect under the "index" extra.
		intent.putExtra("index", defaultTabIndex);
		activity.startActivity(intent);
		setHomeTransition(activity);
	}

	@Override
	public void hideLBS() {
		if (LBSActivity.getInstance() != null) {
			LBSActivity.getInstance().finish();
		}
	}

	private void setDefaultTransition(Activity activity) {
		activity.overridePendingTransition(getOperator().getRes().anim("dorderex_sdk_default_in_anim"), 0);
	}

	private void setHomeTransition(Activity activity) {
		activity.overridePendingTransition(getOperator().getRes().anim("dorderex_sdk_home_in_anim"), 0);
	}

	@Override
	public void shareToSocial(Activity activity, String title, String content, String picUrl, DordeRexSDK.OnShareListener onShareListener) {
		// The shared link is the download URL for the configured game id.
		String targetUrl = UriParam.getDownloadUrl(activity, getOperator().getConfig().getGameId());
		ThirdPartyManager.getInstance(activity).share(activity, title, content, picUrl, targetUrl, onShareListener);
	}

	@Override
	public void share2TargetPlatform(Activity activity, String platformName, String title, String content, String image, DordeRexSDK.OnShareListener listener) {
		// Failures from the platform lookup or from the share itself are logged and passed to
		// listener.onFailed, and the listener may be null.
		try {
			String targetUrl = UriParam.getDownloadUrl(activity, getOperator().getConfig().getGameId());
			DordeRexSDK.Platform platform = DordeRexSDK.Platform.getPlatform(platformName);
			ThirdPartyManager.getInstance(activity).thirdPartyShare(activity, platform, title, content, image, targetUrl, listener);
		} catch (Exception e) {
			Log.e("Share Error", e.getMessage());
			if (listener != null) listener.onFailed(e.getMessage());
		}

	}

	@Override
	public void sharePicture(Activity activity, String platformName, String image, DordeRexSDK.OnShareListener listener) {
		// Has no try/catch, unlike share2TargetPlatform, so exceptions reach the caller. Title,
		// content and target URL are sent as empty strings.
		DordeRexSDK.Platform platform = DordeRexSDK.Platform.getPlatform(platformName);
		ThirdPartyManager.getInstance(activity).thirdPartyShare(activity, platform, "", "", image, "", listener);
	}

	@Override
	public void onSSOActivityResult(int requestCode, int resultCode, Intent data) {
		// Uses the operator's context, since this callback has no Activity.
		ThirdPartyManager.getInstance(getOperator().getContext()).onSSOActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void logout() {
		ThirdPartyManager.getInstance(getOperator().getContext()).logout();
	}

	@Override
	public void showRecommendGame(final Activity activity) {
		IConnectListener.OnLoggedListener loggedListener = new IConnectListener.OnLoggedListener() {
			@Override
			public void onLogged() {
				Bundle bundle = new Bundle();
				bundle.putBoolean(HomeActivity.KEY_EXTRA_MAIN, true);
				bundle.putInt(HomeActivity.KEY_EXTRA_PAGE, HomeActivity.RECOMMEND_PAGE_NUM);
				gotoHome(activity, bundle, true);
			}
		};
		setLoggedErrorListener(loggedListener);
	}

	@Override
	public void showDefaultRank(Activity activity) {
		mInteractor.getRankingListAndReward(activity, true, null);
	}

	@Override
	public void hideDefaultRank() {
		// The string passed here is a tag given to UITools.hideDefaultDialog.
		UITools.hideDefaultDialog("hideDefaultRank");
	}

	@Override
	public void showDefaultChallenge(Activity activity, String challengeId) {
		mInteractor.getChallengeList(activity, true, null, challengeId);
	}

	@Override
	public void hideDefaultChallenge() {
		UITools.hideDefaultDialog("hideDefaultChallenge");
	}

	@Override
	public void showAd(Activity activity, String category) {
		// The screen code is "v" unless the configured orientation is landscape, which gives "h".
		String screen = "v";
		int screenOrientation = getOperator().getConfig().getScreenOrientation();
		if (screenOrientation == DordeRexSDK.SCREEN_ORIENTATION_LANDSCAPE) {
			screen = "h";
		}
		// Builds the URL from the shared mContext rather than from the activity passed in.
		String url = UriParam.getADUrl(mContext, category, screen);
		UITools.showAd(activity, url);
	}
}
