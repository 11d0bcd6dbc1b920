/*
 * Holds SDK-wide state in one lazily created instance. User, token, language, coin and other keyed
 * values go to UserPreferences, while game id, secret, debug, display and stake settings go to a
 * DordeRexValues object, and challenge values sit in an in-memory map. Host, port and network come
 * from UriParam. logout stops the countdown timer, sends a server logout, clears pushes, missions,
 * temporary data, game and mail lists and preferences, broadcasts a logged-out state, and starts a
 * guest login when given a listener.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;

import com.dorderex.sdk.android.code.base.IAttribute;
import com.dorderex.sdk.android.code.base.IConfig;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.base.IProvisional;
import com.dorderex.sdk.android.code.data.AbsData;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.CountdownTimer;

import gated.nano.Gated;

import java.util.HashMap;
import java.util.Map;

/**
 * define for data holder and temporary data
 * <p/>
 * can not instance, please use CADataHolder.get()
 */
class CADataHolder extends AbsData implements IConfig, IAttribute, IProvisional {

    /**
     * DordeRexValues Object
     */
    private DordeRexValues dordeRexValues;

    /**
     * Created by the first get call; later calls return the same instance and ignore their
     * IOperator argument.
     */
    private static CADataHolder singleton;

    /**
     * 全局Context
     */
    private Context mContext;

    /**
     * 上下文操作器
     */
    private IOperator iOperator;

    /**
     * 临时变量存放处
     */
    private Map<String, Object> stagingContainer;

    // 状态及条件限制控制 //
    // 挑战赛结果提交状态
    public static final String SUBMIT_SCORE_STATE = "submit_state";
    // 当前挑战赛Id
    public static final String CHALLENGE_ID = "challenge_id";
    // 用户排名积分最大分数
    public static final String MAX_RANK_SCORE = "max_rank_score";

    /**
     * get singleton
     *
     * @return CADataHolder
     */
    public static synchronized CADataHolder get(IOperator iOperator) {
        // The method is synchronized on the class, so two concurrent first calls still create a
        // single instance.
        if (singleton == null)
            singleton = new CADataHolder(iOperator);
        return singleton;
    }

    /**
     * CADataHolder Constructor
     */
    private CADataHolder(IOperator iOperator) {
        // The context taken from this first operator is used for every later preference read and
        // write.
        this.iOperator = iOperator;
        mContext = iOperator.getContext();
        dordeRexValues = DordeRexValues.create();
        stagingContainer = new HashMap<String, Object>();
    }

    @Override
    protected IOperator getOperator() {
        return iOperator;
    }

    @Override
    public void setUser(Agentd.ACUserBase userBase) {
        UserPreferences.saveUserInfo(mContext, userBase);
    }

    @Override
    public UserInfo getUser() {
        return UserPreferences.getUserInfo(mContext);
    }

    @Override
    public String getAccessToken() {
        // Tokens are read through the generic get, so they share the preference store with the
        // other keyed values.
        return get("access_token", "");
    }

    @Override
    public String getRefreshToken() {
        return get("refresh_token", "");
    }

    @Override
    public void updateAccount(Gated.AccountResponse response) {
        UserPreferences.saveUserAccount(mContext, response);
    }

    @Override
    public void updateSession(Gated.TokenRefreshResponse response) {
        UserPreferences.refreshToken(mContext, response);
    }

    @Override
    public void updateSession(Gated.MSGAccount account) {
        UserPreferences.refreshAccount(mContext, account);
    }

    @Override
    public int getLanguageCode() {
        return UserPreferences.getLang(mContext);
    }

    @Override
    public String getLanguage() {
        return UserPreferences.getLanguage(mContext);
    }

    @Override
    public void setLanguage(String language) {
        UserPreferences.putLanguage(mContext, language);
    }

    @Override
    public void setCoin(int credit) {
        UserPreferences.putCredit(mContext, credit);
    }

    @Override
    public int getCoin() {
        return UserPreferences.getCredit(mContext);
    }

    @Override
    public boolean isRanked() {
        // The ranked flag and max mail id use the generic keyed get and set rather than dedicated
        // UserPreferences methods.
        return get("ranked", false);
    }

    @Override
    public void setRanked(boolean isRanked) {
        set("ranked", isRanked);
    }

    @Override
    public int getMaxMailId() {
        return get("max_mail_id", 0);
    }

    @Override
    public void setMaxMailId(int maxMailid) {
        set("max_mail_id", maxMailid);
    }

    @Override
    public <T> T get(String key, Object defValue) {
        // T is inferred from the call site, so the caller decides the type the stored value is
        // read as.
        return UserPreferences.get(mContext, key, defValue);
    }

    @Override
    public void set(String key, Object value) {
        UserPreferences.put(mContext, key, value);
    }

    @Override
    public void logout(IConnectListener.OnConnectListener listener) {
        // The countdown timer is stopped before the data is cleared.
        CountdownTimer.stop();
        // The server logout is sent with no listener, so its result is not awaited and local data
        // is cleared in any case.
        RequestManager.logout(iOperator, null);
        // Clearing runs before the broadcast, so receivers of the logged-out message already find
        // the local data emptied.
        clearData();
        DordeRexAction.CAMessage caMessage = new DordeRexAction.CAMessage();
        Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("state", DordeRexSDK.STATUS_LOGOUT);
        caMessage.action = DordeRexAction.ACTION_LOGIN_STATE_CHANGED;
        caMessage.extras = extras;
        DordeRexAction.sendMessage(mContext, caMessage);
        // With a non-null listener, a guest login follows at once and reports to that listener.
        if (listener != null)
            RequestManager.guestLogin(iOperator, listener, false);
    }

    /**
     * 清除全部数据
     */
    private void clearData() {
        // 全局清除操作
        PushManager.getInstance(iOperator).reset();
        // Game lists, mail lists and preferences are cleared after missions and temporary data,
        // with preferences last.
        iOperator.getMonsterMission().clear();
        clearTemporary();
        deleteGameList();
        clearMailList();
        UserPreferences.clear(mContext);
    }

    @Override
    public String getHost() {
        return UriParam.getHost();
    }

    @Override
    public int getPort() {
        return UriParam.getPort();
    }

    @Override
    public int getNetwork() {
        return UriParam.getNetwork();
    }

    @Override
    public void setGameId(int gameId) {
        // Game and SDK settings live in dordeRexValues, which clearData does not touch, so they
        // survive logout.
        dordeRexValues.putGameNumber(gameId);
    }

    @Override
    public int getGameId() {
        return dordeRexValues.getGameNumber();
    }

    @Override
    public void setGameSecret(String secret) {
        dordeRexValues.putGameSecret(secret);
    }

    @Override
    public String getGameSecret() {
        return dordeRexValues.getGameSecret();
    }

    @Override
    public void setDebug(boolean isDebug) {
        dordeRexValues.setDebug(isDebug);
    }

    @Override
    public boolean isDebug() {
        return dordeRexValues.isDebug();
    }

    @Override
    public void setShowToast(boolean isShowToast) {
        dordeRexValues.setShowToast(isShowToast);
    }

    @Override
    public boolean isShowToast() {
        return dordeRexValues.isShowToast();
    }

    @Override
    public void setShowProgress(boolean isShowProgress) {
        dordeRexValues.setShowProgress(isShowProgress);
    }

    @Override
    public boolean isShowProgress() {
        return dordeRexValues.isShowProgress();
    }

    @Override
    public void setUseDefaultPage(boolean isUseDefaultPage) {
        dordeRexValues.setUseDefaultPage(isUseDefaultPage);
    }

    @Override
    public boolean useDefaultPage() {
        return dordeRexValues.getUseDefaultPage();
    }

    @Override
    public void setChannelId(String channelId) {
        dordeRexValues.putChannelId(channelId);
    }

    @Override
    public String getChannelId() {
        return dordeRexValues.getChannelId();
    }

    @Override
    public void setUseProductUri(boolean productUri) {
        dordeRexValues.setUseProductUri(productUri);
    }

    @Override
    public boolean useProductUri() {
        return dordeRexValues.useProductUri();
    }

    @Override
    public void setScreenOrientation(int screenOrientation) {
        dordeRexValues.putScreenOrientation(screenOrientation);
    }

    @Override
    public int getScreenOrientation() {
        return dordeRexValues.getScreenOrientation();
    }

    @Override
    public void setSupportChallenge(boolean supportChallenge) {
        dordeRexValues.setSupportChallenge(supportChallenge);
    }

    @Override
    public boolean isSupportChallenge() {
        return dordeRexValues.isSupportChallenge();
    }

    @Override
    public void setStake(int stake) {
        dordeRexValues.setDefaultStake(stake);
    }

    @Override
    public int getStake() {
        return dordeRexValues.getDefaultStake();
    }

    @Override
    public void setUseStake(boolean isUse) {
        dordeRexValues.setUseStake(isUse);
    }

    @Override
    public boolean useStake() {
        return dordeRexValues.isUseStake();
    }

    @Override
    public int getChallengeState() {
        // Challenge values live in stagingContainer, so they read as 0 after clearTemporary or a
        // logout.
        return getTemporary(SUBMIT_SCORE_STATE, 0);
    }

    @Override
    public int getCurrChallengeId() {
        return getTemporary(CHALLENGE_ID, 0);
    }

    @Override
    public void setChallengeState(int state) {
        saveTemporary(SUBMIT_SCORE_STATE, state);
    }

    @Override
    public void setCurrChallengeId(int challengeId) {
        saveTemporary(CHALLENGE_ID, challengeId);
    }

    @Override
    public void initChallengeStatus() {
        // Unlike clearTemporary, this leaves MAX_RANK_SCORE and any other staged keys in place.
        setChallengeState(DordeRexSDK.STATE_NORMAL);
        setCurrChallengeId(0);
    }

    @Override
    public void clearTemporary() {
        stagingContainer.clear();
    }

    @Override
    public void setMaxScore(int score) {
        saveTemporary(MAX_RANK_SCORE, score);
    }

    @Override
    public int getMaxScore() {
        return getTemporary(MAX_RANK_SCORE, 0);
    }

    /**
     * get temporary data
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getTemporary(String key, T defaultValue) {
        // Because of type erasure the cast is unchecked here, so a stored value of another type
        // fails where the caller uses it, not in this method.
        T value = (T) stagingContainer.get(key);
        // A missing key and a stored null both give defaultValue; e.g. getTemporary(CHALLENGE_ID,
        // 0) before any save returns 0.
        return value != null ? value : defaultValue;
    }

    /**
     * save temporary data
     */
    @Override
    public void saveTemporary(String key, Object value) {
        // Saving under an existing key replaces the old value, and saving null makes later reads
        // return the default.
        stagingContainer.put(key, value);
    }
}
