/*
 * Short-lived scratch state. It holds typed temporary values by key that clearTemporary wipes,
 * plus the current challenge state code, the active challenge id and this game's maximum score.
 */
package com.dorderex.sdk.android.code.base;

public interface IProvisional {

    void saveTemporary(final String key, Object value);

    <T> T getTemporary(final String key, T defaultValue);

    void clearTemporary();

    /**
     * 挑战的状态
     */
    int getChallengeState();
    void setChallengeState(int code);
    void initChallengeStatus();  //初始化挑战状态
    int getCurrChallengeId();    //获取挑战邀请ID
    void setCurrChallengeId(int id);
    int getMaxScore();           //获取本局游戏的最大分数
    void setMaxScore(int maxScore);  //设置最大分数
}
