/*
 * Holds one challenge outcome: the win flag, credit and stake amounts, and the challenge id.
 */
package com.dorderex.sdk.android.code.model;

public class ChallengeResult {

    public boolean win;
    public int credit;
    public int stake;
    public int challengeId;

    public ChallengeResult(boolean win, int credit, int stake, int challengeId) {
        this.win = win;
        this.credit = credit;
        this.stake = stake;
        this.challengeId = challengeId;
    }

    /**
     * Fields start as an empty array and false, so an instance whose fields are never set holds no
     * null array.
     */
    public static class ChallengeIdList {
        public int[] challenge_id_list = new int[0];
        public boolean has_new_challenge = false;
    }
}
