/*
 * Local persistence for mail briefs and the game reference list. Mail can be replaced in bulk,
 * deleted or marked read by mail id, and getMailList takes the caller's current time.
 */
package com.dorderex.sdk.android.code.base;

import agentd.nano.Agentd;

import java.util.List;

public interface IDatabase {

    void deleteGameList();

    void deleteMail(int mailId);

    void updateMailReadState(int mailId);

    void updateMailList(List<Agentd.ACMailBrief> mailList);

    void updateGameList(List<Agentd.ACGameRefer> gameList);

    int getDBVersion();

    List<Agentd.ACMailBrief> getMailList(long nowTime);

    void clearMailList();
}
