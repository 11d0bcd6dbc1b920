/*
 * The SDK's public facade. It offers lifecycle hooks, show and hide calls for the built-in pages,
 * challenge and ranking requests, sharing, local push scheduling, session queries, and
 * registration of DordeRexSDK listener types. Many request methods mirror IInteractor with the
 * same listener types but sometimes fewer arguments, and the page methods mirror IView. Results
 * arrive asynchronously through IConnectListener callbacks, while getters such as getCurCredit and
 * isLogged-style checks answer synchronously.
 */
package com.dorderex.sdk.android.code.base;

import android.app.Activity;
import android.content.Intent;

import com.dorderex.sdk.android.code.DordeRexSDK;

public interface IPresenter {

    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();

    void sharePicture(Activity activity, String title, String imageUrl, DordeRexSDK.OnShareListener onShareListener);

    /**
     * Show methods need the host Activity. The matching hide methods take no arguments.
     */
    void showDefaultRankDialog(Activity activity);

    void hideDefaultRankDialog();

    /**
     * 显示指定游戏的默认挑战框
     */
    void showDefaultChallengeDialog(Activity activity, String gameType);

    void hideDefaultChallengeDialog();

    /**
     * 获取挑战列表
     */
    void getChallengeList(IConnectListener.DefaultJsonCallback connectListener, String type);

    /**
     * 返回挑战记录
     */
    void getChallengeRecord(int start, IConnectListener.DefaultJsonCallback connectListener);

    /**
     * 发起挑战者提交游戏分数
     */
    void submitInviteChallengeScore(int challengeId, int score, IConnectListener.OnChallengeInviteSubmitConnectListener connectListener);


    /**
     * 接受挑战的人提交游戏分数
     */
    void submitAcceptChallengeScore(int challengeId, int score, IConnectListener.DefaultJsonCallback connectListener);

    void acceptChallenge(int challengeId, IConnectListener.DefaultJsonCallback connectListener);

    /**
     * The arguments come in the same order as IInteractor.inviteChallenge, where the first one is
     * named userId.
     */
    void inviteChallenge(int challengedId, int stake, String gameData, IConnectListener.DefaultJsonCallback challengeListener);

    void asyncRefreshUserBrief(IConnectListener.DefaultJsonCallback connectListener);

    void setOnFindUserListener(DordeRexSDK.CAShakeSuccessListener shakeSuccessListener);

    /**
     * 用来监听金币变化
     */
    void setOnCoinChangedListener(DordeRexSDK.CACoinChangeListener coinChangeListener);

    void submitRankScore(int score, IConnectListener.OnSubmitRankScoreConnectListener connectListener);

    void getRankList(IConnectListener.OnGetRankListConnectListener connectListener);

    void showLBS(Activity activity, int pageid);

    /**
     * Writes the device push switch that isDevicePushOpened reads back.
     */
    void setDevicePushOnOff(boolean switchOn);

    boolean isDevicePushOpened();

    void hideLBS();

    void getRemoteTime(IConnectListener.DefaultJsonCallback connectListener);

    void drawRankReward(IConnectListener.DefaultJsonCallback connectListener);

    void setOnAcceptedChallengeWithUIListener(DordeRexSDK.CAAcceptChallengeWithUIListener caAcceptChallengeWithUIListener);

    void setOnClickChallengeListener(DordeRexSDK.CAInvitedChallengeListener caInvitedChallengeListener);

    void queryRankingBetterReward(int rank, IConnectListener.OnGetRankingBetterRewardListener connectListener);

    void queryRankingReward(int rank, IConnectListener.DefaultJsonCallback connectListener);

    void getRecommendedTargets(IConnectListener.DefaultJsonCallback connectListener);

    /**
     * The argument is a platform name.
     */
    boolean isSocialAppInstall(String platformName);

    void shareToSocial(Activity activity, String url, String title, String content, DordeRexSDK.OnShareListener onShareListener);

    void shareToOneSocial(Activity activity, String platform, String url, String title, String content, DordeRexSDK.OnShareListener onShareListener);

    void gameStart();

    void onGameLoaded();

    void updateGameScore(int gameScore, int missionTime);

    void setOnInvitedChallengeWithUIListener(DordeRexSDK.CAInvitedChallengeWithUIListener caInvitedChallengeWithUIListener);

    void getOtherUserProfile(int userId, IConnectListener.DefaultJsonCallback connectListener);

    String getSelfUserProfile();

    /**
     * A repeating push is scheduled by hour and minute of day. The once flag selects a single
     * firing, and originMessage travels alongside the displayed message.
     */
    void repeatedPush(String pushId, String message, int hour, int minute, boolean once, String originMessage);

    /**
     * This takes a title but no time argument, so the delay is not chosen by the caller.
     * cancelPush and cleanAllPush remove scheduled pushes by id or all at once.
     */
    void delayPush(String pushId, String title, String message);

    void showAd(Activity activity, String position);

    /**
     * This has the same three parameters as Activity.onActivityResult, so a host Activity can pass
     * its result values straight through.
     */
    void onSSOActivityResult(int requestCode, int resultCode, Intent data);

    void cancelPush(String pushId);

    void getImagePath(String url, DordeRexSDK.OnImageLoadingListener onImageLoadingListener);

    boolean isRankOpened();

    void setOnAllPageCloseListener(DordeRexSDK.CASDKCloseListener closeListener);

    void showRecommendGame(Activity activity);

    void showMain(Activity activity);

    void hideMain();

    void showLogin(Activity activity);

    void hideLogin();

    void showRegister(Activity activity);

    void hideRegister();

    /**
     * Guest and account sessions are queried separately, as two booleans. cleanSession takes no
     * callback.
     */
    boolean isGuestSession();

    boolean isAccountSession();

    void cleanSession();

    void setOnLoginStateChangedListener(DordeRexSDK.CALoginStateChangedListener loginStateChangedListener);

    String getDeviceID();

    /**
     * This is the retry-capable score path. submitRankScore, above, only reports whether the score
     * was a high score.
     */
    void submitScore(int newScore, IConnectListener.OnSubmitScoreCompletedListener submitScoreConnectListener);

    /**
     * The balance is read synchronously. Changes go through consumeCredit, which answers
     * asynchronously with JSON.
     */
    int getCurCredit();

    /**
     * This mirrors IInteractor.consumeCoin, with consume and extra in the places of credit and
     * reason.
     */
    void consumeCredit(int consume, String extra, IConnectListener.DefaultJsonCallback connectListener);

    void hasNewChallenge(IConnectListener.DefaultJsonCallback connectListener);

    int currentCombatState();

    void getRankListAndReward(IConnectListener.DefaultJsonCallback connectListener);

    void setReceivePushListener(DordeRexSDK.CAReceivePushListener onReceivePushListener);

    void setAcceptMissionListener(DordeRexSDK.CAAcceptMissionListener onAcceptMissionListener);

    void gotoGame(int gameId);

    void getRecommendGameList(int num, IConnectListener.DefaultJsonCallback callback);

    void cleanAllPush();

    boolean hasReward();

    String getVersionName();

    int getTimeZoneSettings();

    String getLangSettings();

    /**
     * The free-revive, ad and key-value methods from here on have exactly the parameter lists of
     * their IInteractor counterparts.
     */
    void markFreeReviveUsed(IConnectListener.DefaultJsonCallback connectListener);

    void isUsedFreeRevive(IConnectListener.DefaultJsonCallback connectListener);

    void getGameAd(String position, IConnectListener.DefaultJsonCallback connectListener);

    void getKV(String key, IConnectListener.OnGetKVListener listener);

    void setKV(String key, String value, IConnectListener.OnSetKVListener listener);
}
