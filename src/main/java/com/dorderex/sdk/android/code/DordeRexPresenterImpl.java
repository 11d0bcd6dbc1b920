/*
 * Presenter that turns the SDK's public calls into work for a view, a network interactor, a
 * broadcast receiver (dordeRexAction) and a push manager, all built in the constructor. Screen and
 * sharing calls go to the view, server requests go to the interactor, and listener setters store
 * callbacks on dordeRexAction. Calls that need a full account first pass through showLoginDialog,
 * which fails the callback and prompts for login instead of sending the request. Lifecycle calls
 * are paired: onStart registers the receiver once and onDestroy unregisters it. Game calls drive
 * the monster mission: gameStart starts it, and submitScore ends it before the score goes to the
 * server.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.dorderex.android.common.JsonUtils;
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
import com.dorderex.sdk.android.code.DordeRexSDK.OnImageLoadingListener;
import com.dorderex.sdk.android.code.DordeRexSDK.OnShareListener;
import com.dorderex.sdk.android.code.DordeRexSDK.Platform;
import com.dorderex.sdk.android.code.base.IConnectListener.DefaultJsonCallback;
import com.dorderex.sdk.android.code.base.IConnectListener.OnChallengeInviteSubmitConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectDefaultListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetKVListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetRankListConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetRankingBetterRewardListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnSetKVListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnSubmitRankScoreConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnSubmitScoreCompletedListener;
import com.dorderex.sdk.android.code.base.IInteractor;
import com.dorderex.sdk.android.code.base.IMission.OnGameOverListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.base.IPresenter;
import com.dorderex.sdk.android.code.base.IView;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.network.ErrorOperator;
import com.dorderex.sdk.android.code.util.Constant.ErrorCode;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import gated.nano.Gated;

class DordeRexPresenterImpl extends AbsImpl implements IPresenter{

	private IView view;
	private IInteractor interactor;
	private DordeRexAction dordeRexAction;
	private PushManager mPushManager;
	/**
	 * True only while dordeRexAction is registered with mContext, so repeated onStart calls do not
	 * register it a second time.
	 */
	private boolean isRegister = false;
	
	public DordeRexPresenterImpl(IOperator iOperator){
		super(iOperator);
		// The interactor is built before the view because the view's constructor takes it, and
		// appStart runs last so its callbacks find every field already set.
		dordeRexAction = new DordeRexAction(iOperator);
		interactor = new DordeRexInteractorImpl(iOperator);
		view = new DordeRexViewImpl(iOperator, interactor);
		mPushManager = PushManager.getInstance(iOperator);
		
		appStart();
	}
	
	private void appStart(){
		// A successful reply is cast to Gated.AppStartEventResp. User info is refreshed only for a
		// logged-in operator, and the update dialog appears only when the reply carries an update
		// alert.
		RequestManager.appStart(getOperator(), new OnConnectListener() {
			
			@Override
			public void onSuccess(Object response) {
				if(getOperator().isLogged()){
					RequestManager.refreshUserInfo(getOperator(), false, null);
				}
				if(((Gated.AppStartEventResp) response).update != null){
					Gated.AppUpdateAlert update = ((Gated.AppStartEventResp) response).update;
					UITools.showUpdateDialog(getOperator(), update);
				}
			}
			
			@Override
			public void onError(String errorStr) {
				// Failures go to the presenter's own onError, which acts only on an access-token
				// error.
				DordeRexPresenterImpl.this.onError(errorStr);
			}
		});
	}
	
	@Override
	public void onGameLoaded() {
		Log.d(getClass().getSimpleName(), "onGameLoaded...");
		// The push JSON held by mPushManager is parsed as a UMessage and handled here; an empty
		// string skips this.
		if(!TextUtils.isEmpty(mPushManager.getPushJson())){
			mPushManager.customParamHandler(JsonUtils.fromJson(mPushManager.getPushJson(), UMessage.class));
		}
	}
	
	@Override
	public void onCreate() {
		mPushManager.onAppStart();
	}
	
	@Override
	public void onStart() {
		Log.d(getClass().getSimpleName(), "onStart..." + isRegister);
		// The filter gets every action reported by dordeRexAction. The flag is set only after
		// registerReceiver returns, so a failed registration is tried again on the next onStart.
		if(!isRegister){
			try{
				IntentFilter filter = new IntentFilter();
				for (String str : dordeRexAction.getActions()) {
					filter.addAction(str);
				}
				mContext.registerReceiver(dordeRexAction, filter);
				isRegister = true;
			}catch(Exception e){
				
			}
		}
	}
	@Override
	public void onStop() {
		
	}
	@Override
	public void onDestroy() {
		try{
			// Android throws when the receiver is not registered, and that is caught here.
			// Clearing the flag lets a later onStart register again.
			mContext.unregisterReceiver(dordeRexAction);
			isRegister = false;
		}catch(Exception e){
			
		}
	}
	
	@Override
	public void showMain(Activity activity) {
		view.showMain(activity);
	}

	@Override
    public void hideMain() {
        view.hideMain();
    }

	@Override
	public boolean isGuestSession() {
		// A guest counts as a session only with a nonzero uid: guest=true and uid=0 gives false,
		// while guest=true and uid=42 gives true.
		return getOperator().getUserInfo().guest && getOperator().getUserInfo().uid != 0;
	}
	
	@Override
	public boolean isAccountSession() {
		// Only the guest flag is read and uid is not checked, so any non-guest user info counts as
		// an account session.
		return !getOperator().getUserInfo().guest;
	}

	@Override
	public void cleanSession() {
		getOperator().getAttribute().logout(null);
	}

	@Override
	public void showLogin(Activity activity) {
		view.showLogin(activity);
	}

	@Override
	public void hideLogin() {
		view.hideLogin();
	}

	@Override
	public void showRegister(Activity activity) {
		view.showRegister(activity);
	}

	@Override
	public void hideRegister() {
		view.hideRegister();
	}
	
	@Override
	public String getSelfUserProfile() {
		// The operator's user info is serialized to JSON with the default exclusion rules, so the
		// caller gets a string snapshot and not the live object.
		return JsonUtils.toDefaultExclusionJson(getOperator().getUserInfo());
	}

	@Override
	public void asyncRefreshUserBrief(DefaultJsonCallback onRefreshListener) {
		interactor.updateSimpleUserInfo(onRefreshListener);
	}
	
	@Override
	public void getOtherUserProfile(int uid, DefaultJsonCallback onGetProfileListener) {
		interactor.queryUserMessage(uid, onGetProfileListener);
	}
	
	@Override
	public int getCurCredit() {
		return getOperator().getUserInfo().credit;
	}
	
	@Override
	public void consumeCredit(int credit, String reason, DefaultJsonCallback onConsumeListener) {
		// Guests and users with no session get error 10011 on onConsumeListener, and no coin
		// request is sent.
		if(showLoginDialog(onConsumeListener)){
			interactor.consumeCoin(credit, reason, onConsumeListener);
		}
	}

	@Override
	public boolean isRankOpened() {
		return getOperator().getUserInfo().ranked;
	}

	@Override
	public void getRankList(OnGetRankListConnectListener l) {
		interactor.getRankingList(null, l);
	}

	@Override
	public void getRankListAndReward(DefaultJsonCallback l) {
		interactor.getRankingListAndReward(null, false, l);
	}
	
	@Override
	public void submitRankScore(int score, OnSubmitRankScoreConnectListener l) {
		interactor.submitRankScore(score, l);
	}

	@Override
	public void drawRankReward(DefaultJsonCallback l) {
		interactor.getAllAward(l);
	}

	@Override
	public void getChallengeList(DefaultJsonCallback l, String challengeId) {
		// The same login gate guards every challenge request in this class except the two score
		// submissions and hasNewChallenge, which go straight to the interactor.
		if(showLoginDialog(l)){
			interactor.getChallengeList(null, false, l, challengeId);
		}
	}

	@Override
	public void inviteChallenge(int targetUid, int stake, String manifesto, DefaultJsonCallback l) {
		if(showLoginDialog(l)){
			interactor.inviteChallenge(targetUid, stake, manifesto, l);
		}
	}

	@Override
	public void acceptChallenge(int inviteID, DefaultJsonCallback l) {
		if(showLoginDialog(l)){
			interactor.acceptChallenge(inviteID, l);
		}
	}
	
	@Override
    public void submitAcceptChallengeScore(int scratchId, int score, DefaultJsonCallback l) {
        interactor.challengeAcceptScoreSubmit(scratchId, score, l);
    }
	
	@Override
    public void submitInviteChallengeScore(int scratchId, int score, OnChallengeInviteSubmitConnectListener l) {
        interactor.challengeInviteScoreSubmit(scratchId, score, l);
    }
	
	/**
	 * Each listener setter stores its callback on dordeRexAction. The callback can only fire once
	 * onStart has registered that receiver.
	 */
	@Override
    public void setOnClickChallengeListener(CAInvitedChallengeListener l) {
        dordeRexAction.setOnClickChallengeListener(l);
    }
	
	@Override
	public void submitScore(final int currentScore, final OnSubmitScoreCompletedListener l) {
		// Score submission is deferred only when missions are in progress and the mission is not
		// yet over. With an empty playing list, or a mission already over, the else branch ends
		// the game and submits at once.
		if(!Util.isEmptyList(iOperator.getMonsterMission().getPlayingMissionList()) && !(iOperator.getMonsterMission().isGameOver())){
			Log.d("playing monster, submit score...");
			// The listener is installed before startMissionTask and gameOver, so in this branch
			// the score is sent from onOver and not straight away.
			iOperator.getMonsterMission().setOnGameOverListener(new OnGameOverListener() {
				
				@Override
				public void onOver() {
					interactor.scoreSubmit(currentScore, l);
				}
			});
		    iOperator.getMonsterMission().startMissionTask();
			iOperator.getMonsterMission().gameOver();
		}else{
			Log.d("submit score...");
			//游戏结束
			iOperator.getMonsterMission().gameOver();
			interactor.scoreSubmit(currentScore, l);
		}
		
	}

	@Override
	public int currentCombatState() {
		// Gives back whatever challenge state the operator's scratch object holds, with no network
		// call.
		return getOperator().getScratch().getChallengeState();
	}
	
	@Override
    public void hasNewChallenge(DefaultJsonCallback l) {
        interactor.hasNewChallenge(l);
    }

	@Override
	public void shareToSocial(Activity activity, String link, String shareText,
			String imgUrl, OnShareListener l) {
		view.shareToSocial(activity, link, shareText, imgUrl, l);
	}

	@Override
	public void shareToOneSocial(Activity activity, String mediaName,
			String linkUrl, String shareText, String imgUrl, OnShareListener l) {
		view.share2TargetPlatform(activity, mediaName, linkUrl, shareText, imgUrl, l);
	}
	
	@Override
    public void sharePicture(Activity activity, String media, String picUrl, OnShareListener l) {
        view.sharePicture(activity, media, picUrl, l);
    }

	@Override
	public boolean isSocialAppInstall(String mediaName) {
		// The media name is mapped to a Platform and then to the SHARE_MEDIA checked for installation.
		boolean isInstall = false;
		Platform platform = Platform.getPlatform(mediaName);
		SHARE_MEDIA media = ThirdPartyManager.getMediaByPlatformName(platform);
		isInstall = Util.isInstalled(mContext, media);
		return isInstall;
	}

	@Override
	public void onSSOActivityResult(int requestCode, int resultCode, Intent data) {
		view.onSSOActivityResult(requestCode, resultCode, data);
	}
	
	@Override
    public void showLBS(Activity activity, int defaultTabIndex) {
	    // Passing null skips the error callback, so a caller without an account only sees the
	    // login dialog and the LBS screen stays closed.
	    if(showLoginDialog(null)){
	        view.showLBS(activity, defaultTabIndex);
	    }
    }
	
	@Override
	public void hideLBS() {
		view.hideLBS();
	}
	
	@Override
    public void setOnFindUserListener(CAShakeSuccessListener l) {
        dordeRexAction.setOnFindUserListener(l);
    }

	@Override
	public String getDeviceID() {
		// Device ID, language, time zone and version name are all read locally, with no request to
		// the server.
		return Util.getDeviceId(mContext);
	}

	@Override
	public String getLangSettings() {
		return Util.getLanguage();
	}

	@Override
	public int getTimeZoneSettings() {
		return Util.getUTCTimeZone();
	}

	@Override
	public String getVersionName() {
		return BuildConfig.VERSION_NAME;
	}

	/**
	 * Returns true for an account session. Otherwise it reports error 10011 with the localized
	 * "dorderex_sdk_should_login" text to l when l is not null, opens the login dialog on the
	 * current activity, and returns false so the caller skips its request.
	 */
	private boolean showLoginDialog(OnConnectDefaultListener l){
		boolean islogin = true;
		if(!isAccountSession()){
			islogin = false;
			if(l != null){
				ErrorOperator.returnErrorListener(10011, getOperator().getRes().getString("dorderex_sdk_should_login"), l);
			}
			UITools.showLoginDialog(getOperator(), getOperator().getCurrentActivity());
		}
		return islogin;
	}
	
	@Override
	public void onError(String err) {
		try {
			// The message is turned back into a NetworkError. Only ACCESS_TOKEN_ERROR shows the
			// re-login dialog; null results and every other code are ignored.
			NetworkError error = ErrorOperator.getNetworkErrorByMsg(err);
			if(error != null && error.code == ErrorCode.ACCESS_TOKEN_ERROR){
				// The activity is captured when the dialog is shown, and the click handler clears
				// the session and reopens the main screen on that activity.
				final Activity activity = getOperator().getCurrentActivity();
				UITools.showReLoginDialog(getOperator(), new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						cleanSession();
						view.showMain(activity);
					}
				});
			}
		} catch (ClassCastException e) {
		}
	}
	
	@Override
	public void setOnAllPageCloseListener(CASDKCloseListener l) {
		dordeRexAction.setOnHomeCloseListener(l);
	}
	
	@Override
	public void queryRankingReward(int rank, DefaultJsonCallback jsonCallback) {
		// Ranking reward, recommendation, key-value, free-revive, ad and remote-time calls pass
		// through to the interactor without the login gate.
		interactor.queryRankingReward(rank, jsonCallback);
	}
	
	@Override
	public void queryRankingBetterReward(int rank, OnGetRankingBetterRewardListener listener) {
	    interactor.queryRankingBetterReward(rank, listener);
	}
	
	@Override
	public void getChallengeRecord(int challengeId, DefaultJsonCallback jsonCallback) {
		if(showLoginDialog(jsonCallback)){
			interactor.getChallengeRecord(challengeId, jsonCallback);
		}
	}
	
	@Override
	public void getRecommendedTargets(DefaultJsonCallback jsonCallback) {
		interactor.getRecommendedTargets(jsonCallback);
	}
	
	@Override
	public boolean hasReward() {
		// Reads the cached hasRankReward flag from user info and sends no request.
		return  getOperator().getUserInfo().hasRankReward;
	}

    @Override
    public void getImagePath(final String url, final OnImageLoadingListener onImageLoadingListener) {
        // An empty or null url never starts a download. The listener, if given, gets
        // onLoadingComplete with false, the result of building error 10086 with no listener of its
        // own, and the original url.
        if(TextUtils.isEmpty(url)){
            if(onImageLoadingListener != null){
                onImageLoadingListener.onLoadingComplete(false, ErrorOperator.returnErrorListener(10086, "url is null or empty", null), url);
            }
            Log.w("url is null or empty");
        }else{
            ImageUtil.imageDownload(mContext, url, onImageLoadingListener);
        }
    }
    
    @Override
    public void getKV(String key, OnGetKVListener onGetKVListener) {
    	interactor.getKV(key, onGetKVListener);
    }
    
    @Override
    public void setKV(String key, String value, OnSetKVListener onSetKVListener) {
    	interactor.setKV(key, value, onSetKVListener);
    }
    
    @Override
    public void showDefaultRankDialog(Activity activity) {
        view.showDefaultRank(activity);
    }
    
    @Override
    public void hideDefaultRankDialog() {
        view.hideDefaultRank();
    }
    
    @Override
    public void showDefaultChallengeDialog(Activity activity, String challengeIdentity) {
        // The default challenge dialog is gated by login, but the default rank dialog above is
        // not.
        if(showLoginDialog(null)){
            view.showDefaultChallenge(activity, challengeIdentity);
        }
    }
    
    @Override
    public void hideDefaultChallengeDialog() {
        view.hideDefaultChallenge();
    }
    
    @Override
    public void setOnInvitedChallengeWithUIListener(CAInvitedChallengeWithUIListener l) {
        dordeRexAction.setOnDefaultPageInvitedChallengeListener(l);
    }
    
    @Override
    public void setOnAcceptedChallengeWithUIListener(CAAcceptChallengeWithUIListener l) {
        dordeRexAction.setOnDefaultPageAcceptedChallengeListener(l);
    }
    
    @Override
    public void isUsedFreeRevive(final DefaultJsonCallback callback) {
        interactor.isUsedFreeRevive(callback);
    }
    
    @Override
    public void markFreeReviveUsed(final DefaultJsonCallback callback) {
        interactor.markFreeReviveUsed(callback);
    }
    
    @Override
    public void getRecommendGameList(int gameSize, DefaultJsonCallback callback) {
        interactor.getRecommendGameList(gameSize, callback);
    }
    
    @Override
    public void setOnLoginStateChangedListener(CALoginStateChangedListener l) {
        dordeRexAction.setOnLoginStateChangedListener(l);
    }
    
    @Override
    public void gotoGame(int gameId) {
		// Opens the download page for the given game id using the presenter's context, not a
		// caller's activity.
		UITools.gotoDownloadGame(mContext, gameId);
    }

    @Override
    public void showRecommendGame(Activity activity) {
        view.showRecommendGame(activity);
    }
    
    @Override
    public boolean isDevicePushOpened() {
        // Push switches and local push scheduling are delegated to mPushManager. The tag given to
        // delayPush or repeatedPush is the one that cancelPush later removes.
        return mPushManager.isPushEnable();
    }
    
    @Override
    public void setDevicePushOnOff(boolean state) {
        mPushManager.setPushEnable(state);
    }

    @Override
    public void cleanAllPush() {
        mPushManager.cleanAllLocalPush();
    }

    @Override
    public void cancelPush(String tag) {
        mPushManager.deleteLocalPush(tag);
    }

    @Override
    public void delayPush(String tag, String content, String startTime) {
        mPushManager.setLocalPushMsg(tag, content, startTime);
    }

    @Override
    public void repeatedPush(String tag, String content, int month, int week, boolean isDailyPush, String startTime) {
        mPushManager.setRepeatedLocalPushMsg(tag, content, month, week, isDailyPush, startTime);
    }

    @Override
    public void setOnCoinChangedListener(CACoinChangeListener l) {
        dordeRexAction.setOnCoinChangedListener(l);
    }
    
    @Override
    public void setReceivePushListener(CAReceivePushListener l) {
        dordeRexAction.setReceivePushListener(l);
    }
    
    @Override
    public void getGameAd(String category, DefaultJsonCallback callback) {
    	interactor.getGameAd(category, callback);
    }
    
    @Override
    public void showAd(Activity activity, String category) {
    	view.showAd(activity, category);
    }
    
    @Override
    public void getRemoteTime(DefaultJsonCallback callback) {
        interactor.getRemoteTime(callback);
    }
    
    @Override
    public void setAcceptMissionListener(CAAcceptMissionListener l) {
        dordeRexAction.setAcceptMissionListener(l);
    }
    
    @Override
    public void gameStart() {
        // A call while the mission is still running only logs. Starting happens only after
        // gameOver, so two gameStart calls in a row start the mission once.
        if(!iOperator.getMonsterMission().isGameOver()){
        	Log.d("game is playing...");
        }else{
	        iOperator.getMonsterMission().gameStart();
	        iOperator.getMonsterMission().startMissionTask();
        }
    }
    
    @Override
    public void updateGameScore(int score, int step) {
    	// Only the score is forwarded to the mission.
    	iOperator.getMonsterMission().setGameScore(score);
    }
}
