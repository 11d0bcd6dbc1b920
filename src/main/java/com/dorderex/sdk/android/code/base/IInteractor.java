/*
 * Declares the server-facing operations behind the SDK. These are coin changes, score submission,
 * challenges, rankings and their rewards, ads, allowed key-value pairs, recommended games and
 * free-revive tracking. Every method returns void and delivers its result through an
 * IConnectListener callback, mostly DefaultJsonCallback carrying JSON text.
 */
package com.dorderex.sdk.android.code.base;

import android.app.Activity;

public interface IInteractor {

    /**
     * 给用户加减金币
     */
    void consumeCoin(int credit, String reason, IConnectListener.DefaultJsonCallback callback);

    /**
     * 查询用户是否有新的挑战
     */
    void hasNewChallenge(IConnectListener.DefaultJsonCallback callback);

    /**
     * Success arrives through OnSubmitScoreCompletedListener, which receives both the score and a
     * data string rather than only JSON.
     */
    void scoreSubmit(int score, IConnectListener.OnSubmitScoreCompletedListener submitCallback);

    //挑战
    void getChallengeList(Activity activity, boolean isHome, IConnectListener.DefaultJsonCallback callback, String type);
    void getChallengeRecord(int page, IConnectListener.DefaultJsonCallback callback);
    void queryUserMessage(int userId, IConnectListener.DefaultJsonCallback callback);
    /**
     * Submitting as the inviter reports whether the score is a high score through a typed
     * listener. The accepter's submit on the next line returns plain JSON instead.
     */
    void challengeInviteScoreSubmit(int challengeId, int score, IConnectListener.OnChallengeInviteSubmitConnectListener connectListener);
    void challengeAcceptScoreSubmit(int challengeId, int score, IConnectListener.DefaultJsonCallback connectListener);
    void acceptChallenge(int challengeId, IConnectListener.DefaultJsonCallback connectListener);
    /**
     * The target user, the stake amount and a game-defined gameData string are sent together. The
     * result comes back as JSON.
     */
    void inviteChallenge(int userId, int stake, String gameData, IConnectListener.DefaultJsonCallback callback);
    void updateSimpleUserInfo(IConnectListener.DefaultJsonCallback callback);

    /**
     * Success only says whether the score was a high score. getRankingList reports that flag
     * together with the ranking JSON.
     */
    void submitRankScore(int score, IConnectListener.OnSubmitRankScoreConnectListener callback);
    void getRankingList(Activity activity, IConnectListener.OnGetRankListConnectListener callback);

    void getRemoteTime(IConnectListener.DefaultJsonCallback connectListener);
    void queryRankingReward(int rank, IConnectListener.DefaultJsonCallback connectListener);
    void getAllAward(IConnectListener.DefaultJsonCallback connectListener);
    void getRankingListAndReward(Activity activity, boolean isHome, IConnectListener.DefaultJsonCallback callback);


    /**
     * Unlike queryRankingReward, which returns JSON only, this reports whether yesterday's result
     * was beaten along with the reward data.
     */
    void queryRankingBetterReward(int rank, IConnectListener.OnGetRankingBetterRewardListener connectListener);


    void getRecommendedTargets(IConnectListener.DefaultJsonCallback connectListener);

    /**
     *广告单统一接口: 获取广告链接
     */
    void getGameAd(String position, IConnectListener.DefaultJsonCallback connectListener);

    /**
     * 获取被允许传播信息的key-value
     */
    void getKV(String key, IConnectListener.OnGetKVListener listener);

    /**
     * 设置被允许传播信息的key-value
     */
    void setKV(String key, String value, IConnectListener.OnSetKVListener listener);

    void getRecommendGameList(int num, IConnectListener.DefaultJsonCallback callback);

    /**
     * This pair writes and reads the free-revive flag. Both answer with JSON rather than a
     * boolean.
     */
    void markFreeReviveUsed(IConnectListener.DefaultJsonCallback connectListener);
    void isUsedFreeRevive(IConnectListener.DefaultJsonCallback connectListener);
}
