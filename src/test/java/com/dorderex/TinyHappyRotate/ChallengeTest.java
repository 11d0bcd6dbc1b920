/*
 * Exercises the challenge calls as the game makes them, each answering through a named callback
 * with a cba_key. Ben invites Ann, submits as inviter and reads the record. Ann's challenge is
 * then listed and accepted, and Ben wins it. Last come the recommended targets and an invite whose
 * stake Ben cannot pay. Battle status and credit are checked after each step to show the stakes
 * and the status moves.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Jobs 14 and 17: challenges from the game, with a score submitted as inviter and as accepter. */
public class ChallengeTest extends GameTest {

    @Test
    public void inviteAcceptAndSubmitAsBothSides() throws Exception {
        init();
        int me = login("Ben");
        int ann = servers.game.addUser("Ann", 1, GAME, 200, 0, 0);

        call("CAInviteChallenge", ann, "Beat me", 30, "CB_Invite", 1);
        int invited = json("CB_Invite").get("challengeId").getAsInt();
        // The 30-coin stake takes Ben's 200 down to 170.
        assertEquals(170, json("CB_Invite").get("credit").getAsInt());
        assertEquals(2, call("CAGetCurUserBattleStatus"));
        call("CASubmitScore", 150, "CB_Score", 2);
        // As the inviter, the submit reports category "0" and battle status returns to 0.
        assertEquals("0", callback("CB_Score").getAsJsonObject().get("category").getAsString());
        assertEquals(0, call("CAGetCurUserBattleStatus"));
        call("CAGetChallengeRecord", invited, "CB_Record", 3);
        assertEquals(150, json("CB_Record").get("oneselfScore").getAsInt());
        assertTrue(json("CB_Record").get("challenger").getAsBoolean());

        int received = servers.game.invite(ann, me, GAME, 20, 300, "Try me");
        call("CAGetChallengeRecordList", "CB_List", 4);
        JsonArray list = callback("CB_List").getAsJsonObject().getAsJsonArray("json");
        assertEquals(2, list.size());
        // Ann's challenge, made after Ben's own, comes first in the list.
        assertEquals(received, list.get(0).getAsJsonObject().get("challengeId").getAsInt());
        assertEquals(300, list.get(0).getAsJsonObject().get("targetScore").getAsInt());
        call("CAAcceptChallenge", received, "CB_Accept", 5);
        // Accepting the 20-coin stake takes 170 down to 150.
        assertEquals(150, json("CB_Accept").get("credit").getAsInt());
        assertEquals(3, call("CAGetCurUserBattleStatus"));
        call("CASubmitScore", 350, "CB_Score", 6);
        JsonObject result = callback("CB_Score").getAsJsonObject();
        assertEquals("1", result.get("category").getAsString());
        assertTrue(result.getAsJsonObject("json").get("win").getAsBoolean());
        // 350 beats the 300 target, so the challenge is won and credit goes from 150 to 190.
        assertEquals(190, result.getAsJsonObject("json").get("credit").getAsInt());
        assertEquals(received, result.getAsJsonObject("json").get("challengeId").getAsInt());

        call("CAGetRecommendTargets", "CB_Targets", 7);
        JsonObject target = callback("CB_Targets").getAsJsonObject().getAsJsonArray("json").get(0).getAsJsonObject();
        assertEquals(ann, target.get("uid").getAsInt());
        assertEquals("Ann", target.get("nickname").getAsString());

        // A 1000 stake is above the 190 Ben holds: the invite fails with code 201, and the status
        // and credit stay as they were.
        call("CAInviteChallenge", ann, "Beat me", 1000, "CB_Invite", 8);
        assertFalse(callback("CB_Invite").getAsJsonObject().get("result").getAsBoolean());
        assertEquals(201, json("CB_Invite").get("code").getAsInt());
        assertEquals(0, call("CAGetCurUserBattleStatus"));
        assertEquals(190, call("CAGetCurrentCredit"));
    }
}
