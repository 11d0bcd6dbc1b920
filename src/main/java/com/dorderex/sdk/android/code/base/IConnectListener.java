/*
 * Defines the callback contracts for asynchronous SDK requests. Most listeners extend
 * OnConnectDefaultListener, so a request reports failure through onError with a message and
 * success through an onSuccess whose parameters depend on the call. Many deprecated listeners add
 * nothing to DefaultJsonCallback and exist only as names. OnSubmitScoreCompletedListener is an
 * abstract class built on OnRetryConnectDefaultListener. OnLoggedListener has no error path at
 * all.
 */
package com.dorderex.sdk.android.code.base;

import agentd.nano.Agentd;

import com.dorderex.sdk.android.code.network.OnRetryConnectDefaultListener;

import java.util.List;

public interface IConnectListener {

    /**
     * This is the shared failure path: implementations get only a String describing the error,
     * with no code or exception object.
     */
    interface OnConnectDefaultListener{
        void onError(String error);
    }

    /**
     * The success payload is raw JSON text, and parsing it is left to the receiver. Most
     * IInteractor and IPresenter methods take this type.
     */
    interface DefaultJsonCallback extends OnConnectDefaultListener {
        void onSuccess(String data);
    }

    /**
     * onSuccess hands back an untyped Object, so the receiver must know and cast the concrete type
     * the caller produces.
     */
    interface OnConnectListener extends OnConnectDefaultListener {
        void onSuccess(Object object);
    }

    interface OnSubmitRankScoreConnectListener extends OnConnectDefaultListener {
        void onSuccess(boolean isHighScore);
    }

    interface OnGetRankListConnectListener extends OnConnectDefaultListener {
        void onSuccess(boolean isHighScore, String rankJson);
    }

    /**
     * This is empty, so any DefaultJsonCallback can be passed where the newer methods expect one.
     * The deprecated sub-interfaces below follow the same pattern.
     */
    @Deprecated
    interface OnQueryUserConnectListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnInviteChallengeConnectListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnAcceptChallengeConnectListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnChallengeSubmitConnectListener extends DefaultJsonCallback {

    }

    interface OnChallengeInviteSubmitConnectListener extends OnConnectDefaultListener {
        void onSuccess(boolean isHighScore);
    }

    @Deprecated
    interface OnGetChallengeConnectListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnGetHasNewChallengeConnectListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnConsumeCoinConnectListener extends DefaultJsonCallback {

    }

    /**
     * Being an abstract class rather than an interface, an implementation cannot extend any other
     * class. It must also satisfy whatever OnRetryConnectDefaultListener requires, besides
     * onSuccess with the submitted score and data.
     */
    abstract class OnSubmitScoreCompletedListener extends OnRetryConnectDefaultListener {
        public abstract void onSuccess(int score, String data);
    }

    interface OnFindNearConnectListener extends OnConnectDefaultListener {
        void onSuccess(int rank, List<Agentd.UserNearFound> userList);
    }

    interface OnShakeConnectListener extends OnConnectDefaultListener {
        void onSuccess(Agentd.LCShake shake);
    }

    @Deprecated
    interface OnGetRankingRewardListener extends DefaultJsonCallback {

    }

    interface OnGetRankingBetterRewardListener extends OnConnectDefaultListener {
        /**
         * 奖励存放在data里
         * @param isBetter  是否超越昨日
         * @param data  奖励信息
         */
        void onSuccess(boolean isBetter, String data);
    }

    @Deprecated
    interface OnDrawRankRewardListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnGetRecommendedTargetsListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnGetChallengeRecordListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnGetRecommendGameListListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnMarkFreeReviveUsedListener extends DefaultJsonCallback {

    }

    @Deprecated
    interface OnGetFreeReviveUsedListener extends DefaultJsonCallback {

    }

    /**
     * Success carries no value, so a caller learns only that the key-value write completed.
     */
    interface OnSetKVListener extends OnConnectDefaultListener {
        void onSuccess();
    }

    interface OnGetKVListener extends OnConnectDefaultListener {
        void onSuccess(String value);
    }

    /**
     * This stands alone, with no onError, so it can only signal that a login happened.
     */
    interface OnLoggedListener {
        void onLogged();
    }
}
