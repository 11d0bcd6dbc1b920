/*
 * Implements the mail and game storage interface by forwarding each call to the static helpers in
 * DataUtils. Each call passes the operator from getOperator() or its context. Subclasses supply
 * only that operator, which must carry a context and, for most calls, the current user's uid and
 * attribute store.
 */
package com.dorderex.sdk.android.code.data;

import agentd.nano.Agentd;

import com.dorderex.sdk.android.code.base.IDatabase;
import com.dorderex.sdk.android.code.base.IOperator;

import java.util.List;

public abstract class AbsData implements IDatabase {

    @Override
    public List<Agentd.ACMailBrief> getMailList(long deadline) {
        return DataUtils.getMailList(getOperator(), deadline);
    }

    @Override
    public void updateMailList(List<Agentd.ACMailBrief> maillist) {
        DataUtils.saveMailList(getOperator(), maillist);
    }

    @Override
    public void updateMailReadState(int mailId) {
        DataUtils.updateMailReadState(getOperator().getContext(), mailId);
    }

    @Override
    public void clearMailList() {
        DataUtils.cleanMailList(getOperator().getContext());
    }

    @Override
    public void deleteMail(int mailId) {
        DataUtils.deleteMail(getOperator().getContext(), mailId);
    }

    @Override
    public void updateGameList(List<Agentd.ACGameRefer> gameReferlist) {
        DataUtils.setGameList(getOperator(), gameReferlist);
    }

    @Override
    public void deleteGameList() {
        // Removes only the current user's game rows, keyed by the uid read at call time.
        DataUtils.deleteGameList(getOperator().getContext(), getOperator().getUserInfo().uid);
    }

    @Override
    public int getDBVersion() {
        return DataUtils.getDatabaseVersion(getOperator().getContext());
    }

    protected abstract IOperator getOperator();
}
