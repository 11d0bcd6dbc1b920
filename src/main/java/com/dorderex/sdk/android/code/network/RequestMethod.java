/*
 * Maps each request type to the method-name string it carries, exposed through getName. Some
 * constants differ from their strings, for example APP_START maps to "onAppStart" and
 * PRE_REGISTERED to "preregistered", so code that needs the remote name should call getName rather
 * than name().
 */
package com.dorderex.sdk.android.code.network;

public enum RequestMethod {
    REFRESH_USER_INFO("refreshUserInfo"),
    REFRESH_SIMPLE_USER_INFO("refreshSimpleUserInfo"),
    REFRESH_TOKEN("refreshToken"),
    QUERY_USER_MSG("queryUserMessage"),

    GUEST_LOGIN("guestLogin"),
    CONSUME_COIN("consumeCoin"),

    SET_KV("setKV"),
    GET_KV("getKV"),

    GET_MAIL_LIST("getMailList"),
    GET_MAIL_DETAIL("getMailDetail"),
    GET_MAIL_ATTACHMENT("getMailAttachment"),

    GET_RANKING_LIST("getRankingList"),
    QUERY_RANKING_REWARD("queryRankingReward"),
    DRAW_RANK_REWARD("drawRankReward"),
    GET_RANKING_AND_REWARD("getRewardsAndRankList"), // 获取排行榜和奖励
    INVITE_CHALLENGE("inviteChallenge"),
    ACCEPT_CHALLENGE("acceptChallenge"),
    GET_CHALLENGE_LIST("getChallengeList"),
    GET_CHALLENGE_RECORD("getChallengeRecord"),
    GET_PLAYED_LIST("getPlayedList"),
    SUBMIT_SCORE("submitScore"),

    FIND_NEAR("findNear"),

    SHAKE("shake"),
    HAS_SHAKE_REWARD("hasShakeReward"),

    ACCOUNT_VERIFY("accountVerify"),
    NICKNAME_VERIFY("nicknameVerify"),
    PRE_REGISTERED("preregistered"),
    REGISTERED("registered"),
    LOGIN("login"),
    WB_AUTH("sinaAuth"),
    FB_AUTH("facebookAuth"),
    UPDATE_USER_INFO("updateUserInfo"),

    GET_MONSTER("getMonster"),
    GET_MONSTER_DETAIL("getMonsterDetail"),
    GET_MONSTER_MISSION("getMonsterMission"),
    GET_MONSTER_REWARD("getMonsterReward"),

    APP_START("onAppStart"),

    LOGOUT("logout"),
    GET_RECOMMEND_GAME_LIST("getRecommendGameList"),
    IS_USED_FREE_REVIVE("isUsedFreeRevive"),
    USE_FREE_REVIVE("useFreeRevive"),
    GET_UPLOAD_SIGN("getUploadSign"),
    NET_DELAY("netDelayTest"),

    GET_AD("getAd"),
    ;

    /**
     * Package-private and not final, so code in this package can read it directly.
     */
    String methodName;

    RequestMethod(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Returns the mapped string, not the constant's Java name, e.g. NET_DELAY gives
     * "netDelayTest".
     */
    public String getName() {
        return methodName;
    }
}
