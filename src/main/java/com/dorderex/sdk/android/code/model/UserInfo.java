/*
 * Holds the signed-in user's identity, tokens, profile values and status flags.
 */
package com.dorderex.sdk.android.code.model;

import com.google.gson.annotations.Expose;

public class UserInfo {

    @Expose
    public int uid;
    public String accessToken;
    public String refreshToken;
    public String accountName;
    @Expose
    public boolean guest = true;
    @Expose
    public String nickname;
    @Expose
    public String avatar;
    @Expose
    public int gender;
    @Expose
    public int achievement;
    @Expose
    public int credit;
    @Expose
    public int won;

    public String signature;
    public boolean ranked;
    public long deadline;

    public boolean hasChallengeMsg;
    public boolean hasRankReward;
    public long time;

}
