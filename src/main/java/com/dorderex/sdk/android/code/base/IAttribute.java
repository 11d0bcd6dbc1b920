/*
 * Holds the signed-in user's account and session state: the user record, the access and refresh
 * tokens, language, the highest mail id, coin balance, a ranked flag and a generic key-value
 * store. The three update methods take different gated response messages, and logout reports
 * through an OnConnectListener.
 */
package com.dorderex.sdk.android.code.base;

import agentd.nano.Agentd;

import com.dorderex.sdk.android.code.model.UserInfo;

import gated.nano.Gated;

public interface IAttribute {

    UserInfo getUser();
    void setUser(Agentd.ACUserBase userBase);
    void updateSession(Gated.TokenRefreshResponse rsp);
    void updateSession(Gated.MSGAccount rsp);
    void updateAccount(Gated.AccountResponse rsp);
    void logout(IConnectListener.OnConnectListener listener);

    int getLanguageCode();
    void setLanguage(String language);
    String getLanguage();
    int getMaxMailId();
    void setMaxMailId(int mailId);
    int getCoin();
    void setCoin(int credit);
    String getAccessToken();
    String getRefreshToken();

    /**
     * 主UI界面是否排过名
     */
    boolean isRanked();
    void setRanked(boolean ranked);

    <T> T get(String key, Object defaultValue);
    void set(String key, Object value);

}
