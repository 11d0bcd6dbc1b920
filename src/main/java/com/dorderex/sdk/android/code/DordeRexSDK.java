/*
 * Exposes the game-facing SDK as one process-wide object: a game builds a Config, hands it to
 * initialize, and afterwards reaches the same instance through getInstance. Config.create builds a
 * DorderexExecutor from the Context, copies every setting into it and wraps it. From then on most
 * instance methods forward their arguments unchanged, either to the executor for settings, channel
 * and download URL, or to the presenter the executor returns for screens, session, ranking,
 * challenge, sharing, push and key-value calls. Async results come back only through the listener
 * and callback interfaces declared here and in IConnectListener, and initialize must run before
 * getInstance.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.util.Util;

/**
 * Holds no state of its own besides the executor reference and the static Activity; instances come
 * only from Config.create, and initialize keeps at most one of them.
 */
public class DordeRexSDK {

    /**
     * 男boss Swagger页码
     */
    public static final int BOSS_PAGE_NUM = 1;
    /**
     * 附近 Near页码
     */
    public static final int NEAR_PAGE_NUM = 2;
    /**
     * 摇一摇 Shake页码
     */
    public static final int SHAKE_PAGE_NUM = 3;

    /**
     * 个人状态
     */
    public static final int STATE_NORMAL = 0;
    /**
     * 挑战者状态
     */
    public static final int STATE_CHALLENGER = 2;
    /**
     * Combat states returned by getCurCombatState are 0, 2 and 3; no state constant here uses 1.
     */
    public static final int STATE_BE_CHALLENGER = 3;
    /**
     * Challenge outcome codes run 0 to 3, with WAITING, WIN and TIME_OUT declared further down;
     * FAIL shares the value 2 with STATE_CHALLENGER, so a raw 2 can only be read once it is known
     * which set it came from.
     */
    public static final int STATUS_CHALLENGE_FAIL = 2;
    /**
     * Award kinds, with NO_AWARD below as 0, distinct from both.
     */
    public static final int AWARD_DAILY = 1;
    public static final int AWARD_WEEK = 2;
    /**
     * Values for setScreenOrientation on both the SDK and Config; Config starts at
     * SCREEN_ORIENTATION_PORTRAIT.
     */
    public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;
    public static final int SCREEN_ORIENTATION_PORTRAIT = 1;
    public static final int NO_AWARD = 0;
    /**
     * Channel ids for Config.setChannelId; CHANNEL_DORDEREX is the Config default.
     */
    public static final String CHANNEL_DORDEREX = "000000";
    public static final String CHANNEL_GOOGLE = "000001";
    public static final String PAGE_RANK = "top";
    public static final String PAGE_CHALLENGE = "challenge";
    /**
     * Login states reported to CALoginStateChangedListener.onChanged: 0 registered, 1 logged in, 2
     * logged out.
     */
    public final static int STATUS_REGISTERED = 0;
    public static final int STATUS_LOGIN = 1;
    public static final int STATUS_LOGOUT = 2;
    public static final int STATUS_CHALLENGE_WAITING = 0;
    public static final int STATUS_CHALLENGE_WIN = 1;
    public static final int STATUS_CHALLENGE_TIME_OUT = 3;
    public static final String PLATFORM_COIN = "1100";
    public static final String GAME_COIN = "1101";
    /**
     * Static, so it is shared by every instance and outlives exit, which does not clear it;
     * getCurrentActivity does not read it.
     */
    protected static Activity mActivity = null;
    /**
     * Set by initialize at most once; nothing in this class resets it, so exit leaves it pointing
     * at the same instance.
     */
    private static DordeRexSDK singleton = null;
    /**
     * Holds every setting copied from Config and supplies the presenter that most methods delegate
     * to; assigned only in the constructor.
     */
    private DorderexExecutor dorderexExecutor;
    /**
     * Private, so Config.create is the only way to build an instance.
     */
    private DordeRexSDK(DorderexExecutor dorderexExecutor) {
        this.dorderexExecutor = dorderexExecutor;
    }

    /**
     * 设置SDK参数
     *
     * @param config
     */
    public static DordeRexSDK initialize(Config config) {
        // Locking on the class object makes check-and-create atomic, so two threads calling
        // initialize together still get one instance. Once set, later calls return the existing
        // instance and never call create, so their Config is ignored; a null config throws
        // NullPointerException only on the first call.
        synchronized (DordeRexSDK.class) {
            if (singleton == null) {
                singleton = config.create();
            }
        }
        return singleton;
    }


    /**
     * 获取已初始化的单例
     */
    public static DordeRexSDK getInstance() {
        // Throws IllegalArgumentException rather than returning null when initialize has not run;
        // it never creates an instance itself.
        if (singleton == null) {
            throw new IllegalArgumentException("DordeRexSDK must be init with configuration before using");
        }
        return singleton;
    }

    /**
     * 通知SDK游戏已加载完成
     */
    public void onGameLoaded() {
        // Like the lifecycle methods below, fetches the presenter from the executor on every call
        // instead of caching it.
        dorderexExecutor.getPresenter().onGameLoaded();
    }

    /**
     * 将Activity的onCreate事件代理到CrazyAntSDK
     */
    public void onCreate() {
        // No ordering checks happen here; each lifecycle call goes straight to the presenter, so
        // calling onStop before onStart is passed on as is.
        dorderexExecutor.getPresenter().onCreate();
    }


    /**
     * 将Activity的onStart事件代理到CrazyAntSDK
     */
    public void onStart() {
        dorderexExecutor.getPresenter().onStart();
    }

    /**
     * 将Activity的onStop事件代理到CrazyAntSDK
     */
    public void onStop() {
        dorderexExecutor.getPresenter().onStop();
    }

    /**
     * 将Activity的onDestroy事件代理到CrazyAntSDK
     */
    public void onDestroy() {
        dorderexExecutor.getPresenter().onDestroy();
    }

    /**
     * 设置屏幕横竖屏方向
     *
     * @param screenOrientation {@code #SCREEN_ORIENTATION_LANDSCAPE} 横屏，
     *                          {@code #SCREEN_ORIENTATION_PORTRAIT} 竖屏
     */
    public void setScreenOrientation(int screenOrientation) {
        // Runtime setters like this one write straight into the executor, overriding what
        // Config.create copied in; the Config object itself is not updated.
        dorderexExecutor.setScreenOrientation(screenOrientation);
    }


    /**
     * 设置是否为调试模式
     *
     * @param isDebug
     */
    public void setDebug(boolean isDebug) {
        dorderexExecutor.setDebug(isDebug);
    }


    /**
     * 设置游戏number
     *
     * @param gameNum 游戏number
     */
    public void setGameNumber(int gameNum) {
        dorderexExecutor.setGameNumber(gameNum);
    }


    /**
     * 设置游戏secret
     *
     * @param gameSecret 游戏secret
     */
    public void setGameSecret(String gameSecret) {
        dorderexExecutor.setGameSecret(gameSecret);
    }


    /**
     * 设置是否显示进度条
     *
     * @param isShow true 显示，false 不显示
     */
    public void isShowProgress(boolean isShow) {
        // Named like a query but only sets the executor's progress flag and returns nothing;
        // isShowToast below works the same way.
        dorderexExecutor.setShowProgress(isShow);
    }


    /**
     * 是否显示信息提示
     *
     * @param isShow true 显示，false 不显示
     */
    public void isShowToast(boolean isShow) {
        dorderexExecutor.setShowToast(isShow);
    }


    /**
     * 是否使用内置UI界面
     *
     * @param isUse true 使用 false 不使用
     */
    public void useEmbeddedUI(boolean isUse) {
        // Maps to the executor's default-page flag, the same one Config.useEmbeddedUI sets.
        dorderexExecutor.setUseDefaultPage(isUse);
    }


    /**
     * 设置游戏主Activity
     *
     * @param activity
     */
    public void setMainActivity(Activity activity) {
        // Only stores the Activity in the static field; the executor and presenter are not told
        // about it.
        mActivity = activity;
    }


    /**
     * 是否为内部游戏
     *
     * @param isInner
     */
    public void isInner(boolean isInner) {
        // Despite the query-style name this sets a flag on the executor and returns nothing.
        dorderexExecutor.isInner(isInner);
    }


    /**
     * 显示疯蚁主界面
     *
     * @param activity
     */

    public void showMain(Activity activity) {
        dorderexExecutor.getPresenter().showMain(activity);
    }


    /**
     * 隐藏疯蚁主界面
     */
    public void hideMain() {
        dorderexExecutor.getPresenter().hideMain();
    }


    /**
     * 获取是否是游客状态
     */
    public boolean isGuestSession() {
        return dorderexExecutor.getPresenter().isGuestSession();
    }


    /**
     * 获取是否是账户状态
     */
    public boolean isAccountSession() {
        return dorderexExecutor.getPresenter().isAccountSession();
    }


    /**
     * 清除用户登入状态
     */
    public void cleanSession() {
        dorderexExecutor.getPresenter().cleanSession();
    }


    /**
     * 显示登入界面
     *
     * @param activity
     */
    public void showLogin(Activity activity) {
        dorderexExecutor.getPresenter().showLogin(activity);
    }


    /**
     * 隐藏登入界面
     */
    public void hideLogin() {
        dorderexExecutor.getPresenter().hideLogin();
    }


    /**
     * 显示注册界面
     *
     * @param activity
     */
    public void showRegister(Activity activity) {
        dorderexExecutor.getPresenter().showRegister(activity);
    }


    /**
     * 隐藏注册界面
     */
    public void hideRegister() {
        dorderexExecutor.getPresenter().hideRegister();
    }


    /**
     * 获取当前用户信息
     *
     * @return 用户信息
     */
    public String getSelfUserProfile() {
        // Returns a String synchronously from the presenter, unlike asyncRefreshUserBrief, which
        // answers through a callback.
        return dorderexExecutor.getPresenter().getSelfUserProfile();
    }


    /**
     * 异步刷新当前用户信息
     *
     * @param callback {@code Interface callback}
     */
    public void asyncRefreshUserBrief(final IConnectListener.DefaultJsonCallback callback) {
        dorderexExecutor.getPresenter().asyncRefreshUserBrief(callback);
    }


    /**
     * 获取对应用户信息
     *
     * @param uid      用户ID
     * @param callback callback
     */
    public void asyncGetOtherUserProfile(int uid, final IConnectListener.DefaultJsonCallback callback) {
        // The facade name asyncGetOtherUserProfile maps to the presenter's getOtherUserProfile;
        // uid is forwarded unchanged.
        dorderexExecutor.getPresenter().getOtherUserProfile(uid, callback);
    }


    /**
     * 获取用户当前平台币
     */
    public int getCurCredit() {
        return dorderexExecutor.getPresenter().getCurCredit();
    }


    /**
     * 平台币花销
     *
     * @param credit   花销的平台币
     * @param sub      花销描述
     * @param callback callback
     */
    public void asyncConsumeCredit(
            int credit,
            String sub,
            final IConnectListener.DefaultJsonCallback callback) {
        // credit and sub are forwarded as given; no range check happens here, so a zero or
        // negative amount reaches the presenter unchanged.
        dorderexExecutor.getPresenter().consumeCredit(credit, sub, callback);
    }


    /**
     * 是否开放了排行榜功能
     */
    public boolean isRankOpened() {
        return dorderexExecutor.getPresenter().isRankOpened();
    }


    /**
     * 获取游戏排行榜信息
     *
     * @param listener
     */
    public void asyncGetRankList(
            final IConnectListener.OnGetRankListConnectListener listener) {
        dorderexExecutor.getPresenter().getRankList(listener);
    }


    /**
     * 领取奖励，同时返回排行榜列表
     *
     * @param callback
     */
    public void asyncTakeAwardsAndGetRankingList(
            final IConnectListener.DefaultJsonCallback callback) {
        // Maps to getRankListAndReward, so one call both claims awards and returns the list
        // through the same callback.
        dorderexExecutor.getPresenter().getRankListAndReward(callback);
    }


    /**
     * 邀请用户挑战
     *
     * @param uid      用户ID
     * @param stake    本次挑战的赌注
     * @param desc     挑战宣言
     * @param callback callback
     */
    public void asyncInviteChallenge(
            int uid,
            int stake,
            String desc,
            final IConnectListener.DefaultJsonCallback callback) {
        // uid, stake and desc are forwarded without validation; the Config stake settings live in
        // the executor and are not applied here.
        dorderexExecutor.getPresenter().inviteChallenge(uid, stake, desc, callback);
    }


    /**
     * 接受挑战
     *
     * @param challengeId 挑战Id
     * @param callback    callback
     */
    public void asyncAcceptChallenge(
            int challengeId,
            final IConnectListener.DefaultJsonCallback callback) {
        dorderexExecutor.getPresenter().acceptChallenge(challengeId, callback);
    }


    /**
     * 获取挑战列表
     *
     * @param callback
     */
    public void asyncGetChallengeList(final IConnectListener.DefaultJsonCallback callback) {
        // Passes an empty string as the presenter's second argument, the same value
        // showChallengeBox passes for its dialog.
        dorderexExecutor.getPresenter().getChallengeList(callback, "");
    }


    /**
     * 设置被挑战监听
     *
     * @param listener
     */
    public void setCAInvitedChallengeListener(CAInvitedChallengeListener listener) {
        // Registers through setOnClickChallengeListener; this listener receives an int challenge
        // id, whereas the WithUI listeners receive String ids.
        dorderexExecutor.getPresenter().setOnClickChallengeListener(listener);
    }


    /**
     * 提交游戏分数
     *
     * @param score
     * @param listener
     */
    public void asyncSubmitCombatScore(
            int score,
            final IConnectListener.OnSubmitScoreCompletedListener listener) {
        dorderexExecutor.getPresenter().submitScore(score, listener);
    }


    /**
     * @return {@code #
     * STATE_NORMAL and STATE_CHALLENGER and STATE_BE_CHALLENGER }
     */
    public int getCurCombatState() {
        // Maps to currentCombatState; the documented results are the STATE_ constants 0, 2 and 3.
        return dorderexExecutor.getPresenter().currentCombatState();
    }


    /**
     * 是否有新的挑战过来
     *
     * @param callback callback
     * @deprecated
     */
    @Deprecated
    public void asyncHasNewChallenge(final IConnectListener.DefaultJsonCallback callback) {
        dorderexExecutor.getPresenter().hasNewChallenge(callback);
    }


    /**
     * 显示LBS页面
     *
     * @param activity
     * @param defaultTabIndex DordeRexSDK.BOSS_PAGE_NUM or DordeRexSDK.NEAR_PAGE_NUM or DordeRexSDK.SHAKE_PAGE_NUM
     */
    public void showLBS(Activity activity, int defaultTabIndex) {
        // defaultTabIndex is forwarded without a range check, so values outside the page numbers 1
        // to 3 reach the presenter unchanged.
        dorderexExecutor.getPresenter().showLBS(activity, defaultTabIndex);
    }


    /**
     * 隐藏LBS页面
     */
    public void hideLBS() {
        dorderexExecutor.getPresenter().hideLBS();
    }


    /**
     * 唤醒系统分享页(并未设置平台参数)
     */
    public void shareToSocial(
            Activity activity,
            String title,
            String content,
            String url,
            final OnShareListener onShareListener) {
        dorderexExecutor.getPresenter().shareToSocial(activity, title, content, url, onShareListener);
    }

    /**
     * 分享到指定的单个平台
     */
    public void shareToOneSocial(
            Activity activity,
            String type,
            String title,
            String content,
            String url,
            final OnShareListener onShareListener) {
        dorderexExecutor.getPresenter().shareToOneSocial(activity, type, title, content, url, onShareListener);
    }

    public void sharePicture(Activity activity,
                             String type,
                             String image_url,
                             OnShareListener onShareListener){
        // Shares an image by URL to the platform named by type, reporting through the same
        // OnShareListener as the text share methods.
        dorderexExecutor.getPresenter().sharePicture(activity,type,image_url,onShareListener);
    }


    /**
     * 判断对应社交平台的app是否已安装
     *
     * @param type  微信:"wechat" 微博:"weibo" String
     * @return 返回是否安装
     */
    public boolean isSocialAppInstall(String type){
        return dorderexExecutor.getPresenter().isSocialAppInstall(type);
    }

    /**
     * 获取App的下载路径
     */
    public String getAppURL() {
        // Read from the executor directly rather than from its presenter, like getChannelID.
        return dorderexExecutor.getDownloadUrl();
    }


    /**
     * 将SSO登录的Activity结果转交给SDK
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onSSOActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode, resultCode and data from the host's activity result are passed through
        // untouched.
        dorderexExecutor.getPresenter().onSSOActivityResult(requestCode, resultCode, data);
    }


    /**
     * 获取渠道ID
     *
     * @return String 渠道ID
     */
    public String getChannelID() {
        return dorderexExecutor.getChannelId();
    }


    /**
     * 获取设备唯一识别码
     *
     * @return string
     */
    public String getDeviceID() {
        return dorderexExecutor.getPresenter().getDeviceID();
    }

    /**
     * 获取SDK语言配置信息
     *
     * @return string
     */
    public String getLangSettings(){
        return dorderexExecutor.getPresenter().getLangSettings();
    }

    /**
     * 获取游戏所设置的时区
     *
     * @return Time ZONE
     */

    public int getTimeZoneSettings(){
        return dorderexExecutor.getPresenter().getTimeZoneSettings();
    }


    /**
     * @return SDK版本号
     */
    public String getVersionString() {
        return dorderexExecutor.getPresenter().getVersionName();
    }


    /**
     * 设置SDK页面关闭监听
     *
     * @param listener
     */
    public void setCASDKCloseListener(CASDKCloseListener listener){
        // Maps to setOnAllPageCloseListener, so CASDKCloseListener.onClose is the hook for the
        // presenter's all-pages-closed event.
        dorderexExecutor.getPresenter().setOnAllPageCloseListener(listener);
    }


    /**
     * 查询排名奖励
     *
     * @param day
     * @param callback callback
     */

    public void asyncGetRankingReward(int day, final IConnectListener.DefaultJsonCallback callback) {
        // day is forwarded unchanged to queryRankingReward; asyncGetRankingBetterReward below
        // takes the same argument.
        dorderexExecutor.getPresenter().queryRankingReward(day, callback);
    }


    /**
     * 异步获取排行榜中更好的奖励的状态
     * @param day
     * @param callback
     */

    public void asyncGetRankingBetterReward(int day, final IConnectListener.OnGetRankingBetterRewardListener callback) {
        dorderexExecutor.getPresenter().queryRankingBetterReward(day, callback);
    }


    /**
     * 查询用户在挑战中获取的分数
     *
     * @param challengeID 挑战Id
     * @param callback callback
     */
    public void asyncGetChallengeRecord(int challengeID, final IConnectListener.DefaultJsonCallback callback) {
        dorderexExecutor.getPresenter().getChallengeRecord(challengeID, callback);
    }

    /**
     * 获取推荐的对象
     *
     * @param callback
     */
    public void asyncGetRecommendedTargets(final IConnectListener.DefaultJsonCallback callback){
        dorderexExecutor.getPresenter().getRecommendedTargets(callback);
    }


    /**
     * 是否有未领取的排名奖励
     */
    public boolean hasUnclaimedRankingReward() {
        // Synchronous check mapped to the presenter's hasReward.
        return dorderexExecutor.getPresenter().hasReward();
    }


    /**
     * 加载疯蚁提供的图片
     *
     * @param uriPath
     * @param loadingCompleteListener
     */
    public void asyncLoadURIImage(
            String uriPath,
            final OnImageLoadingListener loadingCompleteListener) {
        // Maps to getImagePath; the result arrives through OnImageLoadingListener together with
        // the requested url.
        dorderexExecutor.getPresenter().getImagePath(uriPath, loadingCompleteListener);
    }


    /**
     * 到服务器获取Key相应的值
     *
     * @param key
     * @param getKVListener 返回Key相对应的Value值
     */
    public void asyncGetKV(String key, IConnectListener.OnGetKVListener getKVListener) {
        dorderexExecutor.getPresenter().getKV(key, getKVListener);
    }


    /**
     * 设置Key对应的值
     *
     * @param key
     * @param value                Key对应的值
     * @param setKVSuccessListener 回调
     */
    public void asyncSetKV(
            String key,
            String value,
            IConnectListener.OnSetKVListener setKVSuccessListener) {
        // key and value go to the presenter as given, and the outcome arrives through
        // OnSetKVListener.
        dorderexExecutor.getPresenter().setKV(key, value, setKVSuccessListener);
    }


    /**
     * 设置找到用户的监听
     *
     * @param listener
     */
    public void setCAShakeSuccessListener(CAShakeSuccessListener listener) {
        // Maps to setOnFindUserListener; CAShakeSuccessListener.onFind gets the found uid as a
        // String even though the profile and challenge calls take int uids.
        dorderexExecutor.getPresenter().setOnFindUserListener(listener);
    }


    public void setCAInvitedChallengeWithUIListener(CAInvitedChallengeWithUIListener listener) {
        // This listener and the accept listener below receive challenge ids as Strings, unlike
        // CAInvitedChallengeListener's int.
        dorderexExecutor.getPresenter().setOnInvitedChallengeWithUIListener(listener);
    }


    public void setCAAcceptChallengeWithUIListener(CAAcceptChallengeWithUIListener listener) {
        dorderexExecutor.getPresenter().setOnAcceptedChallengeWithUIListener(listener);
    }


    public void asyncIsUsedFreeRevive(IConnectListener.DefaultJsonCallback callback) {
        // Query half of a pair with asyncMarkFreeReviveUsed; both answer through
        // DefaultJsonCallback.
        dorderexExecutor.getPresenter().isUsedFreeRevive(callback);
    }


    public void asyncMarkFreeReviveUsed(IConnectListener.DefaultJsonCallback callback) {
        dorderexExecutor.getPresenter().markFreeReviveUsed(callback);
    }


    public void asyncGetRecommendGameList(int count, IConnectListener.DefaultJsonCallback gameCallback) {
        // count is forwarded without bounds checking.
        dorderexExecutor.getPresenter().getRecommendGameList(count, gameCallback);
    }


    public void setOnLoginStateChangedListener(CALoginStateChangedListener listener) {
        dorderexExecutor.getPresenter().setOnLoginStateChangedListener(listener);
    }


    public void drawRankReward(IConnectListener.DefaultJsonCallback defaultJsonCallback){
        // Maps to the presenter's drawRankReward, a different presenter method from the
        // getRankListAndReward behind asyncTakeAwardsAndGetRankingList.
        dorderexExecutor.getPresenter().drawRankReward(defaultJsonCallback);
    }

    public void gotoGame(int gameId){
        // gameId is passed straight through to the presenter.
        dorderexExecutor.getPresenter().gotoGame(gameId);
    }


    /**
     * 显示推荐游戏的列表
     *
     * @param activity
     */
    public void showRecommendGame(Activity activity){
        dorderexExecutor.getPresenter().showRecommendGame(activity);
    }

    public void showRankingList(Activity activity) {
        // Maps to the presenter's default rank dialog; hideRankingList closes the same dialog.
        dorderexExecutor.getPresenter().showDefaultRankDialog(activity);
    }


    public void hideRankingList() {
        dorderexExecutor.getPresenter().hideDefaultRankDialog();
    }


    public void showChallengeBox(Activity activity) {
        // Differs from showChallengeBoxWithId only in the second argument, an empty string instead
        // of an id.
        dorderexExecutor.getPresenter().showDefaultChallengeDialog(activity, "");
    }


    public void hideChallengeBox() {
        dorderexExecutor.getPresenter().hideDefaultChallengeDialog();
    }


    public void showChallengeBoxWithId(Activity activity, int id) {
        // Converts the int id to its decimal text, so 42 is sent as "42" and -5 as "-5".
        dorderexExecutor.getPresenter().showDefaultChallengeDialog(activity, String.valueOf(id));
    }


    public boolean isDevicePushOpened() {
        return dorderexExecutor.getPresenter().isDevicePushOpened();
    }


    public void setDevicePushOnOff(boolean switchOn) {
        dorderexExecutor.getPresenter().setDevicePushOnOff(switchOn);
    }


    public void cleanAllPush() {
        dorderexExecutor.getPresenter().cleanAllPush();
    }


    public void cancelPush(String tag) {
        dorderexExecutor.getPresenter().cancelPush(tag);
    }


    public void delayPush(String delayPushTitle, String delayPushText, String delayTime) {
        // delayTime is a String here; its format is not checked in this class.
        dorderexExecutor.getPresenter().delayPush(delayPushTitle, delayPushText, delayTime);
    }


    public void repeatedPush(
            String title,
            String text,
            int dayOfMonth,
            int dayOfWeek,
            boolean isDailyPush,
            String hourAndMinute) {
        // dayOfMonth, dayOfWeek, isDailyPush and hourAndMinute are forwarded together; none is
        // validated or reconciled against the others here.
        dorderexExecutor.getPresenter().repeatedPush(title, text, dayOfMonth, dayOfWeek, isDailyPush, hourAndMinute);
    }


    public void setCACoinChangedListener(CACoinChangeListener listener) {
        // Maps to setOnCoinChangedListener; CACoinChangeListener.onChanged receives the new value
        // as an int.
        dorderexExecutor.getPresenter().setOnCoinChangedListener(listener);
    }

    public void setCAReceivePushListener(CAReceivePushListener listener) {
        dorderexExecutor.getPresenter().setReceivePushListener(listener);
    }


    public void asyncGetAd(String category, IConnectListener.DefaultJsonCallback callback) {
        // category is forwarded to getGameAd; showAd below takes the same kind of category string.
        dorderexExecutor.getPresenter().getGameAd(category, callback);
    }

    public void showAd(Activity activity, String category) {
        dorderexExecutor.getPresenter().showAd(activity, category);
    }

    public void asyncGetRemoteTime(IConnectListener.DefaultJsonCallback callback) {
        dorderexExecutor.getPresenter().getRemoteTime(callback);
    }

    public void setCAAcceptMissionListener(CAAcceptMissionListener listener) {
        dorderexExecutor.getPresenter().setAcceptMissionListener(listener);
    }

    public void triggerBattleStart() {
        // Maps to the presenter's gameStart, with triggerScoreChange reporting scores afterwards.
        dorderexExecutor.getPresenter().gameStart();
    }

    public void triggerScoreChange(int current, int change) {
        // Maps to updateGameScore; both values are forwarded as given and not checked against each
        // other.
        dorderexExecutor.getPresenter().updateGameScore(current, change);
    }


    /**
     * 退出并清理SDK
     */
    public void exit() {
        // Cleans only the executor; singleton stays set, so getInstance keeps returning this
        // instance and a later initialize does not build a new one from a fresh Config. mActivity
        // is also left as it was.
        dorderexExecutor.clean();
    }


    /**
     * 获取当前Activity
     */
    public static Activity getCurrentActivity() {
        // Delegates to Util and does not read mActivity, so it may return a different Activity
        // from the one given to setMainActivity.
        return Util.getCurrentActivity();
    }







    /**
     * 分享平台
     */
    public enum Platform {
        /**
         * Each constant carries the lowercase platform string used in lookups; enum name and
         * string differ for WECHAT_CIRCLE ("timeline"), SINA ("weibo") and QZONE ("qqzone").
         */
        DEFAULT("default"),
        WECHAT("wechat"),
        WECHAT_CIRCLE("timeline"),
        SINA("weibo"),
        QQ("qq"),
        QZONE("qqzone"),
        TWITTER("twitter"),
        FACEBOOK("facebook");

        /**
         * Package-private and not final, assigned only in the constructor.
         */
        String platformName;

        Platform(String platformName) {
            this.platformName = platformName;
        }

        public String getPlatformName() {
            return platformName;
        }

        /**
         * Reverse lookup by platform string, not by enum name: "timeline" returns WECHAT_CIRCLE,
         * while "WECHAT_CIRCLE" or "Wechat" throw IllegalArgumentException because equals is
         * case-sensitive. Null throws NullPointerException before the linear scan over all eight
         * values.
         */
        protected static Platform getPlatform(String platformName) {
            if (platformName == null) {
                throw new NullPointerException("name == null");
            }
            for (Platform platform : Platform.values()) {
                if (platformName.equals(platform.getPlatformName())) {
                    return platform;
                }
            }
            throw new IllegalArgumentException(
                    platformName + " is not a constant in Platform");
        }
    }


    /**
     * Share outcome callback used by shareToSocial, shareToOneSocial and sharePicture; failure
     * carries a reason string.
     */
    public interface OnShareListener {

        public void onSuccess();

        public void onFailed(String reason);

        public void onCancel();
    }


    /**
     * 加载疯蚁提供图片的回调
     */
    public interface OnImageLoadingListener {
        /**
         * @param success 是否成功
         * @param url     申请的url
         * @param obj     加载结果
         */
        void onLoadingComplete(boolean success, String url, String obj);
    }


    /**
     * 接受到挑战后回调
     */
    public interface CAInvitedChallengeListener {
        void onInvited(int challengeID);
    }


    public interface CAShakeSuccessListener {
        void onFind(String uid);
    }


    public interface CAInvitedChallengeWithUIListener {
        void onInvited(String challengeID);
    }


    public interface CAAcceptChallengeWithUIListener {
        void onAccepted(String challengeID);
    }


    /**
     * 关闭页面时触发
     */
    public interface  CASDKCloseListener {
        void onClose();
    }




    /**
     * 用户登入登出监听
     */
    public interface CALoginStateChangedListener {
        /**
         * @param state {@code PARAM Desc
         *              DordeRexSDK.STATUS_REGISTERED;
         *              DordeRexSDK.STATUS_LOGIN;
         *              DordeRexSDK.STATUS_LOGOUT}
         */
        void onChanged(int state);
    }


    /**
     * 用户平台币变化监听
     */
    public interface CACoinChangeListener {
        void onChanged(int newValue);
    }


    /**
     * 用户收到推送消息监听
     */
    public interface CAReceivePushListener {
        void onReceive(String pushTitle, String pushText);
    }

    /**
     * 接受任务监听
     */
    public interface CAAcceptMissionListener {
        void onAccepted();
    }


    /**
     * 配置信息
     */
    public static class Config {

        /**
         * Required: the constructor rejects null, and create hands it to the DorderexExecutor
         * constructor.
         */
        private Context context;
        private boolean isProduction = false;
        /**
         * Channel defaults to CHANNEL_DORDEREX; setChannelId accepts null without checking.
         */
        private String channelId = CHANNEL_DORDEREX;
        /**
         * Left at 0 if setGameNumber is never called; create copies it without checking.
         */
        private int gameNum;
        /**
         * Stays null unless setGameSecret is called; create passes it on as is.
         */
        private String gameSecret;
        private int screenOrientation = DordeRexSDK.SCREEN_ORIENTATION_PORTRAIT;
        private boolean isShowProgress = false;
        private boolean isShowToast = true;
        private boolean isDebug = false;
        private boolean isUseDefaultPage = false;
        private boolean isSupportChallenge = true;
        private boolean isUseStake = false;
        /**
         * Defaults to 0 and is copied into the executor by create whether or not isUseStake is
         * true.
         */
        private int defaultStake;

        /**
         * Only the Context is required up front; every other setting has a field default and a
         * chaining setter returning this.
         */
        public Config (Context context) {
            if(context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        /**
         * 是否使用产品环境
         *
         * @param isProduction false为测试环境，true为生产环境
         * @return Config
         */
        public Config isProduction(boolean isProduction){
            // create copies this into the executor through setUseProductUri.
            this.isProduction = isProduction;
            return this;
        }

        /**
         * 设置游戏的渠道ID
         *
         * @param channelId 渠道ID
         * @return Config
         */
        public Config setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }


        /**
         * 设置游戏number
         *
         * @param gameNumber 游戏number
         * @return Config
         */
        public Config setGameNumber(int gameNumber) {
            this.gameNum = gameNumber;
            return this;

        }


        /**
         * 设置游戏secret
         *
         * @param gameSecret 游戏secret
         * @return Config
         */
        public Config setGameSecret(String gameSecret) {
            this.gameSecret = gameSecret;
            return this;

        }


        /**
         * 设置游戏屏幕横竖屏方向
         *
         * @param screenOrientation 默认为{@code #SCREEN_ORIENTATION_PORTRAIT} 竖屏
         */
        public Config setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }


        /**
         * 是否显示进度条
         *
         * @param isShowProgress
         */
        public Config isShowProgress(boolean isShowProgress) {
            this.isShowProgress = isShowProgress;
            return this;
        }


        /**
         * 是否显示提示信息
         *
         * @param isShowToast
         */
        public Config isShowToast(boolean isShowToast) {
            this.isShowToast = isShowToast;
            return this;
        }


        /**
         * 是否打开调试模式
         *
         * @param isDebug
         */
        public Config isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }


        /**
         * 是否使用默认UI界面实现
         *
         * @param isUseDefaultPage
         */
        public Config useEmbeddedUI(boolean isUseDefaultPage) {
            this.isUseDefaultPage = isUseDefaultPage;
            return this;
        }


        /**
         * 是否支持游戏内挑战
         *
         * @param isSupportChallenge
         */
        public Config isSupportChallenge(boolean isSupportChallenge) {
            this.isSupportChallenge = isSupportChallenge;
            return this;
        }

        /**
         * setStake and isUseStake are independent; neither changes the other.
         */
        public Config setStake(int stake){
            this.defaultStake = stake;
            return this;
        }

        public Config isUseStake(boolean useStake){
            this.isUseStake = useStake;
            return this;
        }

        /**
         * Package-private and not cached: each call builds a new executor from context, and
         * initialize calls it only while singleton is null.
         */
        DordeRexSDK create() {
            DorderexExecutor dorderexExecutor = new DorderexExecutor(context);
            // A Config left at its defaults yields a non-production, non-debug executor with
            // channel CHANNEL_DORDEREX, portrait, toast shown, progress hidden, challenge
            // supported and stake off.
            dorderexExecutor.setUseProductUri(this.isProduction);
            dorderexExecutor.setChannelId(this.channelId);
            dorderexExecutor.setGameNumber(this.gameNum);
            dorderexExecutor.setGameSecret(this.gameSecret);
            dorderexExecutor.setScreenOrientation(this.screenOrientation);
            dorderexExecutor.setShowProgress(this.isShowProgress);
            dorderexExecutor.setShowToast(this.isShowToast);
            dorderexExecutor.setDebug(this.isDebug);
            dorderexExecutor.setUseDefaultPage(this.isUseDefaultPage);
            dorderexExecutor.setSupportChallenge(this.isSupportChallenge);
            dorderexExecutor.setUseStake(this.isUseStake);
            dorderexExecutor.setStake(this.defaultStake);
            // Config keeps no reference to the executor, so changing the Config after this returns
            // has no effect on the SDK.
            return new DordeRexSDK(dorderexExecutor);

        }

    }


}
