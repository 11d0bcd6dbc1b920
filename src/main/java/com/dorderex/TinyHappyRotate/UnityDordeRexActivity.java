/*
 * Hosts the Unity player and connects it to the DordeRexSDK social, challenge and push service and
 * to in-app billing, reporting results to Unity as JSON strings. CAInit must run before the other
 * CA* methods, since they call mCASDK directly; it configures the SDK, registers listeners that
 * forward SDK events through Callback, and creates the mCAPay client only when the channel ID is
 * not "000001". Purchases go through IAPBuy, IAPRestorePurchases and IAPQueryPrice, which use
 * mCAPay when it exists and otherwise the IabHelper in Google_Purchase, whose setup starts in
 * onCreate. Each reply sent to Unity goes through Callback, which wraps a function name and
 * payload and passes it to UnityPlayer.UnitySendMessage for the DordeRexMessenger object's
 * MessageHandle method.
 */
package com.dorderex.TinyHappyRotate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dorderex.TinyHappyRotate.util.IabHelper;
import com.dorderex.TinyHappyRotate.util.IabHelper.IabAsyncInProgressException;
import com.dorderex.TinyHappyRotate.util.IabHelper.OnIabSetupFinishedListener;
import com.dorderex.TinyHappyRotate.util.IabHelper.QueryInventoryFinishedListener;
import com.dorderex.TinyHappyRotate.util.IabResult;
import com.dorderex.TinyHappyRotate.util.Inventory;
import com.dorderex.TinyHappyRotate.util.Purchase;
import com.dorderex.TinyHappyRotate.util.SkuDetails;
import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.pay.DorderexPay;
import com.dorderex.android.pay.DorderexPay.OnRequestFinishedListener;
import com.dorderex.android.pay.DorderexPay.PayPlatform;
import com.dorderex.android.pay.DorderexPayConfig;
import com.dorderex.sdk.android.code.DordeRexSDK;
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
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.DefaultJsonCallback;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetKVListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetRankListConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetRankingBetterRewardListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnSetKVListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnSubmitScoreCompletedListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UnityDordeRexActivity extends UnityPlayerActivity {

	/**
	 * Holds this activity so the anonymous Runnables and listeners below can use it for dialogs,
	 * toasts and SDK pages.
	 */
	private Activity mContext = null;
	// Google Purchase Object
	private IabHelper Google_Purchase = null;
	/**
	 * Set from the device locale in onCreate and used to pick Chinese or English text for every
	 * dialog built in this class.
	 */
	private boolean IsChinese = false;
	// **************DordeRex**************//
	// DordeRex Code
	public DordeRexSDK mCASDK = null;
	/**
	 * Filled by CAInit from CAGetChannelID, passed to the SDK config and compared with "000001" to
	 * decide whether the mCAPay client is created.
	 */
	private String CHANNELID = "";
	/**
	 * Stays null until InitCAPay runs; the IAP* methods test it to choose between this client and
	 * Google Play billing.
	 */
	DorderexPay mCAPay = null;
	/**
	 * Name of the Unity GameObject that receives every message sent by Callback.
	 */
	private final String DORDEREX_MESSENGER = "DordeRexMessenger";
	/**
	 * Set on the UI thread just before certain SDK pages are shown, so the pause caused by opening
	 * that page leaves the Unity player running; onPause clears it again.
	 */
	private boolean isOpenCAPage ;

	/**
	 * Detects the language first so later tips use the right text, then creates the IabHelper and
	 * starts its asynchronous setup. A language such as "zh" from a zh_CN locale sets IsChinese;
	 * any other language leaves it false.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		Locale loc = this.getResources().getConfiguration().locale;
		if (loc.getLanguage().contains("zh")) {
			IsChinese = true;
		} else {
			IsChinese = false;
		}

		// Google_Purchase逻辑
		Google_Purchase = new IabHelper(this,
				getString(R.string.google_purchase_key));
		// Debug logging of the billing helper is switched on unconditionally.
		Google_Purchase.enableDebugLogging(true);
		// The setup result is only logged; nothing retries here, and the purchase methods re-run
		// setup through PurchaseInit whenever isSetupDone is still false.
		Google_Purchase.startSetup(new OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d("TinyGameTemplet", "Problem setting up In-app Billing: "
							+ result);
				} else {
					System.out.println("Google_Purchase初始化完成");
				}
			}
		});
	}

	/**
	 * Forwards the start only once CAInit has created the SDK; before that mCASDK is null and the
	 * call is skipped.
	 */
	protected void onStart() {
		super.onStart();
		if (mCASDK != null)
			mCASDK.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mCASDK != null)
			mCASDK.onStop();
	}

	/**
	 * Skips pausing Unity once after an SDK page was opened: for example, CAShowLoginLayer sets
	 * isOpenCAPage, and if opening the login page pauses this activity, Unity keeps running and
	 * the flag resets, so the next ordinary pause pauses Unity again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if(!isOpenCAPage){
			mUnityPlayer.pause();
		}else{
			isOpenCAPage = false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCASDK != null)
			mCASDK.onDestroy();
		// Dispose runs only after setup finished; it can throw IabAsyncInProgressException while a
		// purchase or query is pending, in which case the error tip is shown and the reference is
		// cleared anyway.
		if (Google_Purchase != null) {
			if (Google_Purchase.isSetupDone())
				try {
					Google_Purchase.dispose();
				} catch (IabAsyncInProgressException e) {
					e.printStackTrace();
					tipGooglePlayError();
				}
		}
		Google_Purchase = null;

	}
	

	/**
	 * Results go both to the SDK's sign-on handling and to IabHelper; the purchase flow started
	 * with request code 10001 in PurchaseBuy finishes only when its result is handed over here.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mCASDK != null)
			mCASDK.onSSOActivityResult(requestCode, resultCode, data);
		Google_Purchase.handleActivityResult(requestCode, resultCode,
				data);
	}

	

	// 没连接上google play，弹出提示
	public void tipGoogleServerNotReady() {
		// Shown when IabHelper setup has not finished; the three tip methods differ only in their
		// message text and all display through showMessage.
		String strTitle;
		if (IsChinese) {
			strTitle = "提示";
		} else {
			strTitle = "Tip";
		}
		String strMessage;
		if (IsChinese) {
			strMessage = "Google Play Services 未找到！请稍后再试。";
		} else {
			strMessage = "Google Play Services is missing! Please try again later.";
		}
		showMessage(strTitle, strMessage);
	}

	/**
	 * Shown when another IabHelper asynchronous operation is still running and a new one is
	 * refused.
	 */
	public void tipGooglePlayIsBusy() {
		String strTitle;
		if (IsChinese) {
			strTitle = "提示";
		} else {
			strTitle = "Tip";
		}
		String strMessage;
		if (IsChinese) {
			strMessage = "Google Play Services 正忙！请稍后再试。";
		} else {
			strMessage = "Google Play Services is busy! Please try again later.";
		}
		showMessage(strTitle, strMessage);
	}

	/**
	 * Shown when IabHelper throws IabAsyncInProgressException during dispose, a purchase or an
	 * inventory query.
	 */
	public void tipGooglePlayError() {
		String strTitle;
		if (IsChinese) {
			strTitle = "提示";
		} else {
			strTitle = "Tip";
		}
		String strMessage;
		if (IsChinese) {
			strMessage = "Google Play Services 错误！请稍后再试。";
		} else {
			strMessage = "Google Play Services encountered an error! Please try again later.";
		}
		showMessage(strTitle, strMessage);
	}

	/**
	 * Builds the dialog inside runOnUiThread so it can be called from billing callbacks on other
	 * threads; the OK button has no listener and only closes the dialog.
	 */
	public void showMessage(final String strTitle, final String strMessage) {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				String strOk;
				if (IsChinese) {
					strOk = "确定";
				} else {
					strOk = "OK";
				}
				new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).setTitle(strTitle)
						.setMessage(strMessage)
						.setPositiveButton(strOk, null).show();
			}
		});
	}

	/** 内购初始化 */
	public void PurchaseInit() {
		// Reuses the existing helper and only creates a new one when onDestroy has cleared it;
		// calling startSetup again lets the purchase methods retry a setup that has not finished.
		if (Google_Purchase == null) {
			Google_Purchase = new IabHelper(this,
					getString(R.string.google_purchase_key));
		}
		Google_Purchase.startSetup(new OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d("TinyColoroad", "Problem setting up In-app Billing: "
							+ result);
				} else {
					System.out.println("Google_Purchase初始化完成");
				}
			}
		});
	}
	
	// *************DordeRex interface **********************//
	private String CAGetChannelID(){
		// Fixed channel ID; CAInit copies it into CHANNELID and the SDK config, and the same value
		// decides whether InitCAPay runs.
		return "000001";
	}

	private String CAGetChannelNAME(){
		return "GooglePlay";
	}
	
	
	//Code初始化
	private void CAInit(final int GameNo, final String GameKey, final boolean isProduction,
			final boolean useEmbeddedUI, final boolean isSupportChallenge,
			final boolean isShowErrorTips, final boolean isDebug,
			final int screenOrientation, final boolean isUseStake, final int stake) {
		// Fills one SDK Config from the arguments and the fixed channel ID, then creates mCASDK;
		// every other CA* method except CAGetLanguage relies on this having run.
		CHANNELID = CAGetChannelID();
		DordeRexSDK.Config config = new DordeRexSDK.Config(this);
		config.setGameNumber(GameNo);
		config.setGameSecret(GameKey);
		config.setChannelId(CHANNELID);
		config.setScreenOrientation(screenOrientation);
		config.isProduction(isProduction);
		config.useEmbeddedUI(useEmbeddedUI);
		config.isSupportChallenge(isSupportChallenge);
		config.isShowToast(isShowErrorTips);
		config.isDebug(isDebug);
		config.isUseStake(isUseStake);
		config.setStake(stake);
		mCASDK = DordeRexSDK.initialize(config);
		
		//实现邀请赛接口
		mCASDK.setCAInvitedChallengeWithUIListener(new CAInvitedChallengeWithUIListener() {
			@Override
			public void onInvited(String invitedBy) {
				// The listeners registered below turn SDK events into named Callback messages;
				// invitedBy is inserted into the JSON unquoted, so it must already be JSON text.
				Callback("CB_DefaultPageInvitedChallenge",invitedBy);
			}
		});
		//实现受邀赛接口
		mCASDK.setCAAcceptChallengeWithUIListener(new CAAcceptChallengeWithUIListener() {
			@Override
			public void onAccepted(String AcceptedChallenger) {
				Callback("CB_DefaultPageAcceptedChallenge",AcceptedChallenger);
			}
		});
		//CAssistant界面关闭回调
		mCASDK.setCASDKCloseListener(new CASDKCloseListener() {
			@Override
			public void onClose() {
				// The empty message becomes {} in Callback, so Unity receives
				// {"funcName":"CB_CloseCAUserCenter","message":{}}.
				Callback("CB_CloseCAUserCenter","");
			}
		});
		
		//自定义邀请赛界面关闭回调
		mCASDK.setCAInvitedChallengeListener(new CAInvitedChallengeListener() {
			@Override
			public void onInvited(int iChallengerID) {
				// The ID is sent as decimal text, e.g. 42 gives
				// {"funcName":"CB_CloseCALBSLayer","message":42}.
				Callback("CB_CloseCALBSLayer",String.valueOf(iChallengerID));
			}
		});
		
		//摇一摇
		mCASDK.setCAShakeSuccessListener(new CAShakeSuccessListener() {
			@Override
			public void onFind(String findWhat) {
				// findWhat is placed into the JSON without quotes by Callback, so it must already
				// be valid JSON text.
				Callback("CB_ShakeAShake",findWhat);
			}
		});
		
		mCASDK.setCACoinChangedListener(new CACoinChangeListener() {
			@Override
			public void onChanged(int value) {
				Callback("CB_CoinChange",String.valueOf(value));
			}
		});
		
		mCASDK.setCAReceivePushListener(new CAReceivePushListener() {
			@Override
			public void onReceive(String type, String pushData) {
				// Builds {"type":...,"message":...} from the push: "challenge" pushes carry
				// challengeId, "tag" pushes carry tag, and any other type sends an empty message
				// string; e.g. type "tag" with a tag value of daily gives
				// {"type":"tag","message":"daily"}.
				String tempMessage = "";
				if(type.equals("challenge")){
					tempMessage = JsonUtils.getJsonValueByKey(pushData, "challengeId");
				}else if(type.equals("tag")){
					tempMessage = JsonUtils.getJsonValueByKey(pushData, "tag");
				}
				String returnMessage = new String("{\"type\":\""+type+"\""+",\"message\":\""+tempMessage+"\"}");
				Callback("CB_PushOpenPage",returnMessage);
			}
		});
		
		mCASDK.setOnLoginStateChangedListener(new CALoginStateChangedListener() {
			@Override
			public void onChanged(int userStateValue) {
				// The login state number is forwarded as decimal text, so Unity sees it as a JSON
				// number.
				Callback("CB_UserStateChange",String.valueOf(userStateValue));
			}
		});
		
		//接取任务
        mCASDK.setCAAcceptMissionListener(new CAAcceptMissionListener() {
			@Override
			public void onAccepted() {
				Callback("CB_AcceptMission","");
			}
		});
		
		
		// 必须调用
		mCASDK.onCreate();
		// The activity's onCreate ran before mCASDK existed, so the SDK lifecycle is started by
		// hand here; later onStart, onStop and onDestroy calls come from the activity overrides.
		mCASDK.onStart();

		// Creates the alternate payment client only for channels other than "000001"; while mCAPay
		// stays null, purchases go to Google Play.
		if (!CHANNELID.equals("000001")) {
			InitCAPay(isProduction);
		}
	}
	
	//展示错误码
	private void CAOnError(final String json){
		// Shows the raw JSON error text as a long toast, posted to the UI thread so any thread may
		// call it.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(mContext, json, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	//游戏加载完毕
	private void CAOnGameLoaded() {
		// Posted to the UI thread like the other SDK page and request calls below, so callers on
		// other threads are routed there.
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.onGameLoaded();
			}
		});
	}
	
	//展示用户中心
	private void CAShowUserCenter() {
		// isOpenCAPage is set before the page opens so the pause it causes does not pause Unity;
		// the hide methods leave the flag unchanged.
		runOnUiThread(new Runnable() {
			public void run() {
				isOpenCAPage = true;
				mCASDK.showMain(mContext);
			}
		});
	}
	
	//关闭用户中心
	private void CAHideUserCenter(){
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.hideMain();
			}
		});
	}
	
	//展示登录页面
	private void CAShowLoginLayer() {
		runOnUiThread(new Runnable() {
			public void run() {
				isOpenCAPage = true;
				mCASDK.showLogin(mContext);
			}
		});
	}
	
	//关闭登录界面
	private void CAHideLoginLayer(){
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.hideLogin();
			}
		});
	}
	
	//展示注册页面
	private void CAShowRegisterLayer() {
		runOnUiThread(new Runnable() {
			public void run() {
				isOpenCAPage = true;
				mCASDK.showRegister(mContext);
			}
		});
	}
	
	//关闭注册页面
	private void CAHideRegisterLayer(){
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.hideRegister();
			}
		});
	}
	
	//展示好友排名界面
	private void CAShowRankingList(){
		runOnUiThread(new Runnable() {
			public void run() {
				// Unlike the user center, login, register and LBS pages, this page does not set
				// isOpenCAPage, so a pause while it opens pauses Unity.
				mCASDK.showRankingList(mContext);
			}
		});
	}
	
	//关闭好友排名界面
	private void CAHideRankingList(){
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.hideRankingList();
			}
		});
	}
	
	//展示挑战者盒子
	private void CAShowChallengeList() {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.showChallengeBox(mContext);
			}
		});
	}
	
	//隐藏挑战者盒子
	private void CAHideChallengeList(){
		runOnUiThread(new Runnable(){
			public void run() {
				mCASDK.hideChallengeBox();
			}
		});
	}
	
	//展示附近的人界面
	private void CAShowLBSLayer(final int tabID) {
		runOnUiThread(new Runnable() {
			public void run() {
				isOpenCAPage = true;
				mCASDK.showLBS(mContext, tabID);
			}
		});
	}
	
	//隐藏附近的人界面
	private void CAHideLBSLayer(){
		runOnUiThread(new Runnable(){
			public void run() {
				mCASDK.hideLBS();
			}
		});
	}
	
	//游戏推荐页面
	private void CAShowRecommendGame() {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.showRecommendGame(mContext);
			}
		});
	}
	
	private String CAGetAppURL(){
		// Getters that return a value, such as this one, call the SDK on the caller's thread
		// instead of posting to the UI thread.
		return mCASDK.getAppURL();
	}
	
	private void CAGotoGame(final int gameID) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.gotoGame(gameID);
			}
		});
	}
	
	/**
	 * Request methods share one shape: funcName names the Unity handler and cba_key is echoed back
	 * so Unity can match the reply to its request; e.g. success with key 3 sends
	 * {"funcName":funcName,"message":{"cba_key":3,"result":true,"json":msg}}.
	 */
	private void CAGetChallengeRecord(final int challengeId, final String funcName,
			final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetChallengeRecord(challengeId,
						new DefaultJsonCallback() {
							@Override
							public void onSuccess(String msg) {
								Callback(funcName, cba_key, true, msg);
							}

							@Override
							public void onError(String msg) {
								Callback(funcName, cba_key, false, msg);
							}
						});
			}
		});
	}
	
	private void CAGetRankingAward(final int rank, final String funcName,
			final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetRankingReward(rank,
						new DefaultJsonCallback() {
							@Override
							public void onSuccess(String msg) {
								Callback(funcName, cba_key, true, msg);
							}

							@Override
							public void onError(String msg) {
								Callback(funcName, cba_key, false, msg);
							}
						});
			}
		});
	}
	
	private void CAGetRankingBetterAward(final int rank,
			final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetRankingBetterReward(rank,
						new OnGetRankingBetterRewardListener() {
							public void onSuccess(boolean exists, String msg){
								// When exists is false "{}" replaces msg; the flag goes out as the
								// quoted text "true" or "false", e.g.
								// {"cba_key":1,"result":true,"exists":"false","json":{}}. Errors
								// always report exists as "false".
								Callback(funcName, cba_key, true, "exists", String.valueOf(exists), !exists ? "{}" : msg);
							}
							public void onError(String msg){
								Callback(funcName, cba_key, false, "exists", "false", msg);
							}
						});
			}
		});
	}
	
	private void CAGetRecommendGameList(final String funcName,
			final int cba_key, final int gameSize) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetRecommendGameList(gameSize,
						new IConnectListener.DefaultJsonCallback() {
							@Override
							public void onSuccess(String json) {
								Callback(funcName, cba_key, true, json);
							}

							@Override
							public void onError(String msg) {
								Callback(funcName, cba_key, false, msg);
							}
						});
			}
		});
	}
	
	private void CAGetAd(final String category, final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetAd(category,
						new IConnectListener.DefaultJsonCallback() {
							@Override
							public void onSuccess(String json) {
								Callback(funcName, cba_key, true, json);
							}

							@Override
							public void onError(String msg) {
								Callback(funcName, cba_key, false, msg);
							}
						});
			}
		});
	}
	
	private void CAShowAd(final String category) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.showAd(mContext, category);
			}
		});
	}
	
	private void CATriggerBattleStart() {
		// Called directly on the caller's thread, as are the score trigger, logout and push
		// methods below.
		mCASDK.triggerBattleStart();
	}
	
	private void CATriggerScoreChange(int wastedTime, int score) {
		// Arguments arrive as (wastedTime, score) but are handed to the SDK as (score,
		// wastedTime).
		mCASDK.triggerScoreChange(score, wastedTime);
	}
	
	private void CALogout() {
		mCASDK.cleanSession();
	}
	
	private String CAGetMyUserDetailInfo(){
		return mCASDK.getSelfUserProfile();
	}
	
	private void CAGetUserBriefInfo(final String funcName, final int cba_key){
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncRefreshUserBrief(
						new IConnectListener.DefaultJsonCallback() {
							@Override
							public void onSuccess(String msg) {
								Callback(funcName, cba_key, true, msg);
							}

							@Override
							public void onError(String msg) {
								Callback(funcName, cba_key, false, msg);
							}
						});
			}
		});
	}
	
	private int CAGetCurUserBattleStatus() {
		return mCASDK.getCurCombatState();
	}
	
	private int CAGetCurrentCredit() {
		return mCASDK.getCurCredit();
	}
	
	private void CAConsumeCredit(final int value, final String changeReason,
			final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncConsumeCredit(value,changeReason,new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg){
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CAGetOtherUserInfo(final int uid,
			final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetOtherUserProfile(uid,new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg){
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CAInviteChallenge(final int uid, final String manifesto,
			final int stake, final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				// The SDK receives the arguments in the order uid, stake, manifesto, which differs
				// from this method's parameter order.
				mCASDK.asyncInviteChallenge(uid,stake,manifesto,new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CAGetRecommendTargets(final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetRecommendedTargets(new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CASubmitScore(final int score, final String funcName,
			final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncSubmitCombatScore(score,new OnSubmitScoreCompletedListener() {
					@Override
					public void onSuccess(int category, String msg) {
						// A category of 0 replaces msg with "{}"; errors send category "0". E.g.
						// category 2 gives {"cba_key":k,"result":true,"category":"2","json":msg}.
						Callback(funcName, cba_key, true, "category", String.valueOf(category), category == 0 ? "{}" : msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, "category", "0", msg);
					}
				});
			}
		});
	}
	
	private void CAGetChallengeRecordList(final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetChallengeList(new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CAAcceptChallenge(final int challengeId, final String funcName,
			final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncAcceptChallenge(challengeId,new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CAGetRankList(final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetRankList(new OnGetRankListConnectListener() {
					@Override
					public void onSuccess(boolean rank, String msg) {
						// When the user is not ranked "{}" replaces msg, so the json field stays
						// valid JSON.
						Callback(funcName, cba_key, true, "ranked", String.valueOf(rank), rank ? msg : "{}");
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, "ranked", String.valueOf(false), msg);
					}
				});
			}
		});
	}
	
	private void CATakeAwardsAndGetRankingList(final String funcName, final int cba_key){
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncTakeAwardsAndGetRankingList(new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private boolean CAIsRankingOpened() {
		return mCASDK.isRankOpened();
	}
	
	private boolean CAHasUnclaimedRankingReward() {
		return mCASDK.hasUnclaimedRankingReward();
	}
	
	private void CAGetRankAward(final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.drawRankReward(new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						// An empty success text is replaced with "[]" so the json field is never
						// left empty.
						Callback(funcName, cba_key, true, msg.equals("") ? "[]" : msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CAIsUsedFreeRevive(final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncIsUsedFreeRevive(new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CAMarkFreeReviveUsed(final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncMarkFreeReviveUsed(new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private boolean CAIsAccountLogin() {
		return mCASDK.isAccountSession();
	}
	
	private boolean CAIsGuestLogin() {
		return mCASDK.isGuestSession();
	}
	
	private void CAGetKV(final String key, final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetKV(key, new OnGetKVListener() {
					@Override
					public void onSuccess(String value) {
						// The stored value is inserted raw into the json field, so it must be JSON
						// text for Unity to parse the reply.
						Callback(funcName, cba_key, true, value);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private void CASetKV(final String key, final String value, final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncSetKV(key, value, new OnSetKVListener() {
					@Override
					public void onSuccess() {
						// Success carries no payload, so "{}" keeps the json field valid.
						Callback(funcName, cba_key, true, "{}");
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private String CAGetDeviceID() {
		return mCASDK.getDeviceID();
	}
	
	private String CAGetVersionString() {
		return mCASDK.getVersionString();
	}
	
	private void CAGetRemoteTime(final String funcName, final int cba_key){
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncGetRemoteTime(new DefaultJsonCallback() {
					@Override
					public void onSuccess(String msg) {
						Callback(funcName, cba_key, true, msg);
					}

					@Override
					public void onError(String msg) {
						Callback(funcName, cba_key, false, msg);
					}
				});
			}
		});
	}
	
	private String CAGetLanguage() {
		// The only getter that works before CAInit: with no SDK it falls back to the device's
		// default language.
		if(mCASDK == null)
			return Locale.getDefault().getLanguage();
		else
			return mCASDK.getLangSettings();
	}
	
	private void CAShareToSocial(final String imagePath, final String shareTxt,
			final String shareTitle,final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.shareToSocial(mContext, shareTitle, shareTxt, imagePath, new OnShareListener(){
					@Override
					public void onSuccess() {
						// Sharing reports only success or failure through the three-argument
						// Callback; onFailed and onCancel both send result false and the error
						// text is dropped.
						Callback(funcName, cba_key, true);
					}
					@Override
					public void onFailed(String errorMsg) {
						Callback(funcName, cba_key, false);
					}
					@Override
					public void onCancel() {
						Callback(funcName, cba_key, false);
					}
				});
			}
		});
	}
	
	private boolean CAIsSocialAppInstall(final String shareSocial) {
		return mCASDK.isSocialAppInstall(shareSocial);
	}
	
	private void CAShareToOneSocial(final String shareSocial, final String shareTitle,
			final String shareText, final String shareImage, final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.shareToOneSocial(mContext, shareSocial, shareTitle, shareText, shareImage, new OnShareListener() {
					@Override
					public void onSuccess() {
						Callback(funcName, cba_key, true);
					}

					@Override
					public void onFailed(String errorMsg) {
						Callback(funcName, cba_key, false);
					}

					@Override
					public void onCancel() {
						Callback(funcName, cba_key, false);
					}
				});
			}
		});
	}
	
	private void CASharePicture(final String shareSocial, final String shareImage,
			final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Logs the image path at error level before sharing.
				Log.e("log",shareImage);
				mCASDK.sharePicture(mContext, shareSocial, shareImage,new OnShareListener() {
					@Override
					public void onSuccess() {
						Callback(funcName, cba_key, true);
					}

					@Override
					public void onFailed(String errorMsg) {
						Callback(funcName, cba_key, false);
					}

					@Override
					public void onCancel() {
						Callback(funcName, cba_key, false);
					}
				});
			}
		});
		

	}
	
	private boolean CAIsDevicePushOpened() {
		return mCASDK.isDevicePushOpened();
	}
	
	private void CASetDevicePushOnOff(final boolean onOff) {
		mCASDK.setDevicePushOnOff(onOff);
	}
	
	private void CACleanAllPush() {
		mCASDK.cleanAllPush();
	}
	
	private void CADelayPush(final String tag, final String content,
			final String dateTime) {
		mCASDK.delayPush(tag, content, dateTime);
	}
	
	private void CARepeatedPush(final String tag, final String content, final int dayOfMonth,
			final int dayOfWeek, final boolean isDailyPush, final String time) {
		mCASDK.repeatedPush(tag, content, dayOfMonth, dayOfWeek, isDailyPush, time);
	}
	
	private void CACancelPush(final String tag) {
		mCASDK.cancelPush(tag);
	}
	
	private void CALoadImage(final String url, final String funcName, final int cba_key) {
		runOnUiThread(new Runnable() {
			public void run() {
				mCASDK.asyncLoadURIImage(url, new OnImageLoadingListener() {
					
					@Override
					public void onLoadingComplete(boolean isSuccess, String msg, String imageUri) {
						// On success msg is wrapped in quotes so the json field becomes a JSON
						// string; on failure msg is inserted raw. imageUri goes out as a quoted
						// value under the key "url".
						Callback(funcName, cba_key, isSuccess, "url",imageUri, isSuccess ? "\"" + msg + "\"" : msg);
					}
				});
			}
		});
	}
	
	private int CAGetTimeZone() {
		return mCASDK.getTimeZoneSettings();
	}
			
	// **************内购**************//
	private void InitCAPay(boolean isProduction){
		// The client is created once; later calls keep the first config. Debug mode is the inverse
		// of isProduction.
		if(mCAPay == null){
			DorderexPayConfig config = new DorderexPayConfig(mContext);
			config.setPayPlatform(PayPlatform.DORDEREX);
			config.setDebug(!isProduction);
		
			mCAPay = DorderexPay.init(config);
		}
	}
	/**
	 * With no mCAPay the Google Play flow handles the purchase; otherwise a successful purchase
	 * forwards the client's msg as CB_Buy, and a failure is only printed, so Unity gets no
	 * message.
	 */
	private void IAPBuy(final String productID) {
		if (mCAPay == null) {
			PurchaseBuy(productID);
		} else {
			runOnUiThread(new Runnable() {
				public void run() {
					System.out.println("购买的Key:" + productID);
					mCAPay.purchase(mContext, productID,new OnRequestFinishedListener() {
						public void onFinished(boolean isSuccess, String msg) {
							if (isSuccess) {
								Callback("CB_Buy", msg);
							} else {
								System.out.println("官网支付失败");
							}
						}
					});
				}
			});
		}
	}
	
	private void IAPRestorePurchases() {
		if(mCAPay == null){
			PurchaseRestore();
		}else{
			// Restore is served only by Google Play; with mCAPay present a warning is logged and
			// nothing is sent to Unity.
			Log.w("官网支付", "未开放功能");
		}
	}

	private void IAPQueryPrice(final String productID) {
		if(mCAPay == null){
			PurchaseQueryPrice(productID);
		}else{
			runOnUiThread(new Runnable() {
				public void run() {
					System.out.println("查询的Key:" + productID);
					mCAPay.querySkuDetails(new OnRequestFinishedListener() {
						public void onFinished(boolean isSuccess, String msg) {
							// Success text must be longer than two characters; its first and last
							// characters are cut off, e.g. "[x]" becomes "x", which is sent as
							// CB_QueryPrice. Shorter text is handled like a failure.
							if (isSuccess && msg.length() > 2) {
								String tempMsg = msg.substring(1,msg.length()-1);
								Log.w("json", tempMsg);
								Callback("CB_QueryPrice",tempMsg);
							} else {
								System.out.println("官网查询失败");
							}
						}
					}, productID);
				}
			});
		}
	}

	// 使用GOOGLEPLAY内购
	public void PurchaseBuy(final String strItemID) {
		// 检查状态
		if (Google_Purchase.isSetupDone() == false) {
			// If setup has not finished, the user sees a tip, setup is restarted and this request
			// is dropped; the purchase has to be requested again.
			tipGoogleServerNotReady();
			PurchaseInit();
			return;
		}
		// IabHelper runs one asynchronous operation at a time, so a purchase requested during
		// another one is refused with the busy tip.
		if (Google_Purchase.isAsyncInProgress()) {
			tipGooglePlayIsBusy();
			return;
		}
		System.out.println("启动购买流程");
		// Request code 10001 identifies this flow to handleActivityResult, which onActivityResult
		// calls with each activity result.
		try {
			// 购买
			Google_Purchase.launchPurchaseFlow(this, strItemID, 10001,
					new IabHelper.OnIabPurchaseFinishedListener() { // 购买流程完成后的回调类
						public void onIabPurchaseFinished(IabResult result,
								Purchase info) {
							System.out.println("购买流程完成");
							if (result.isSuccess()) {

								// 购买成功后的处理
								System.out.println("购买成功");
								// Only strItemID is passed on; the Purchase object is not read
								// here.
								PurchaseResultCallback(true, false,
										strItemID);
							} else {
								// 购买失败后的处理
								System.out.println("购买失败" + result);
								String strTitle;
								if (IsChinese) {
									strTitle = "提示";
								} else {
									strTitle = "Tip";
								}
								String strMessage;
								if (IsChinese) {
									strMessage = "交易失败!";
								} else {
									strMessage = "Transaction is failed!";
								}
								// The IabResult's string form is appended in brackets so the
								// dialog shows the failure detail.
								strMessage += "\n[" + result + "]";
								showMessage(strTitle, strMessage);
							}
						}
					});
		} catch (IabAsyncInProgressException e) {
			e.printStackTrace();

			tipGooglePlayError();

		}

	}
	
	/**
	 * All replies to Unity pass through here; funcName and message are concatenated without
	 * escaping, so funcName must contain no quotes and message must be JSON text, with "" turned
	 * into {}. E.g. ("CB_CoinChange","5") sends {"funcName":"CB_CoinChange","message":5}.
	 */
	private void Callback(String funcName, String message){
		/*		key:
		 *		funcName
		 *		message
		 * */
		String callBackMsg = new String("{\"funcName\":\""+funcName+"\""+",\"message\":"+(message.equals("") ? "{}" : message)+"}");
		UnityPlayer.UnitySendMessage(DORDEREX_MESSENGER, "MessageHandle", callBackMsg);
	}
	
	private void Callback(String funcName, int cba_key, boolean result){
		// e.g. key 7 and false give {"cba_key":7,"result":false} as the message.
		String message = new String("{\"cba_key\":"+cba_key+",\"result\":"+result+"}");
		Callback(funcName, message);
	}
	
	private void Callback(String funcName, int cba_key, boolean result, String json){
		String message = new String("{\"cba_key\":"+cba_key+",\"result\":"+result+",\"json\":"+json+"}");
		Callback(funcName, message);
	}
	
	private void Callback(String funcName, int cba_key, boolean result, String key, String value, String json){
		// value is always sent as a quoted string while json is inserted raw, e.g.
		// {"cba_key":7,"result":true,"ranked":"true","json":{...}}.
		String message = new String("{\"cba_key\":"+cba_key+",\"result\":"+result+",\""+key+"\":\""+value+"\",\"json\":"+json+"}");
		Callback(funcName, message);
	}

	// google游戏服务恢复购买
	public void PurchaseRestore() {
		// Uses the same readiness and busy checks as PurchaseBuy; on either one the restore
		// request is dropped.
		if (Google_Purchase.isSetupDone() == false) {
			tipGoogleServerNotReady();

			PurchaseInit();
			return;
		}
		if (Google_Purchase.isAsyncInProgress()) {
			tipGooglePlayIsBusy();
			return;
		}
		// 查询商品列表
		// 要查询的商品
		final List<String> listAllGoods = new ArrayList<String>();
		// Restore looks for a purchase of the one SKU stored in the google_goods_id resource.
		listAllGoods.add(getString(R.string.google_goods_id));
		mContext.runOnUiThread(new Runnable() {

			public void run() {
				// 提交查询请求
				try {
					// With querySkuDetails false the inventory holds owned purchases without item
					// details, which is all hasPurchase needs.
					Google_Purchase
							.queryInventoryAsync(
									// 传递true和moreSkus，查询item详情。
									// 传递false或null，有可能查询消费与非消耗item的purchase数据
									false,
									listAllGoods, // SKU查询可选列表。当第一个参数为true时，设为null。
									null, // 附加信息回调类。
									new QueryInventoryFinishedListener() { // 查询完成后的回调类

										public void onQueryInventoryFinished(
												IabResult result, Inventory inv) {
											// 查询商品结果
											if (result.isFailure()) {
												// 查询请求失败了哟。

												System.out
														.println("查询请求失败了咯");

											} else {
												// 查询请求成功。
												System.out
														.println("查询请求成功");
												// A null inventory or no purchase of that SKU sends
												// nothing; a found purchase goes to Unity through
												// PurchaseResultCallback as a CB_Buy message
												// identical to a fresh purchase.
												if (null == inv || !inv.hasPurchase(listAllGoods.get(0))) {
													System.out
															.println("查询成功，然而并没有什么商品咯");
												} else {
													PurchaseResultCallback(true,true,listAllGoods.get(0));
												}
											}
										}
									});
				} catch (IabAsyncInProgressException e) {
					e.printStackTrace();
					
					tipGooglePlayError();
					
				}
			}
		});
	}

	/**
	 * 查询商品价格
	 * 
	 * @param productID
	 * */
	public void PurchaseQueryPrice(final String productID) {
		// 检查状态
		if (Google_Purchase.isSetupDone() == false) {
			// Same readiness and busy checks as PurchaseBuy; either one drops the query.
			tipGoogleServerNotReady();
			PurchaseInit();
			return;
		}
		if (Google_Purchase.isAsyncInProgress()) {
			tipGooglePlayIsBusy();
			return;
		}
		System.out.println("查询商品:" + productID);
		// 要查询的商品
		final List<String> queryList = new ArrayList<String>();
		queryList.add(productID);
		// The busy state is checked again inside the Runnable because another IabHelper operation
		// may start between the check above and the moment this runs; in that case only a log line
		// is printed.
		mContext.runOnUiThread(new Runnable() {

			public void run() {
				// 提交查询请求
					if (Google_Purchase.isAsyncInProgress() == false) {
						try {
							Google_Purchase
									.queryInventoryAsync(

											true, // 传递true和moreSkus，查询item详情。
											// 传递false或null，有可能查询消费与非消耗item的purchase数据

											queryList, // SKU查询可选列表。当第一个参数为true时，设为null。
											null, // 附加信息回调类。

											new QueryInventoryFinishedListener() {

												public void onQueryInventoryFinished(
														IabResult result,
														Inventory inv) {
													// 查询商品结果
													if (result.isSuccess()
															&& inv.hasDetails(productID)) {

														// price is micros divided by 1,000,000, e.g. 990000
														// gives 0.99; the name field is always the fixed
														// text "去广告", and priceStr carries the store's
														// formatted price.
														SkuDetails detail = inv
																.getSkuDetails(productID);
														String resultStr = new String(
																"{ \"sku\":\"" + detail.getSku()
																+ "\",\"name\":\"去广告\",\"price\":"
																+ (detail.getPriceAmountMicros() / 1000000.0)
																+ ",\"priceStr\":\"" + detail.getPrice()
																+ "\" }");
														PurchaseQueryCallback(resultStr);
													} else {
														// 查询请求失败了哟。

														System.out.println("查询商品列表失败:" + productID);

													}
												}
											});
						} catch (IabAsyncInProgressException e) {
							e.printStackTrace();
							
							tipGooglePlayError();
							
						}
					} else {
						System.out.println("查询请求正在进行");
					}
			}

			
		});
	}

	// 购买回调
	public void PurchaseResultCallback(boolean result, boolean bIsRestore,
			String productID) {

		// 如果结果为真,则回调此函数。
		if (result) {
			// Only a true result sends anything; bIsRestore does not change the message, count and
			// value are fixed at 1 and 12 and item is empty, e.g. sku "abc" yields a CB_Buy
			// message containing "sku":"abc".
			String resultStr = new String(
					"{ \"service\":\"GOOGLEPLAY\",\"sku\":\"" + productID +"\",\"item\":\"\",\"count\":1,\"value\":12 }");
			Callback("CB_Buy", resultStr);
		}
	}

	// 查询回调
	public void PurchaseQueryCallback(String strBackInfo) {
		// The JSON built by PurchaseQueryPrice is forwarded unchanged as the message of
		// CB_QueryPrice.
		Callback("CB_QueryPrice", strBackInfo);

	}
}
