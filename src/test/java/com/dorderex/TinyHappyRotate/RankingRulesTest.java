/*
 * Steps through ranking and challenge calls that must fail, each with a known code or flag. The
 * order matters: no session, then a refused score, then a closed ranking, then a login so
 * challenges can be tried, then a stopped server.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rules of jobs 14 to 17: no ranking without a session or while closed (206), refused and failed submits, challenges off. */
public class RankingRulesTest extends GameTest {

    @Test
    public void rankingScoreAndChallengeErrors() throws Exception {
        // CAInit is called directly instead of init(), so no session exists yet and the ranking
        // reports itself as not ranked.
        call("CAInit", GAME, "secret", false, true, false, true, true, 1, false, 0);
        call("CAGetRankList", "CB_Rank", 1);
        assertEquals("false", callback("CB_Rank").getAsJsonObject().get("ranked").getAsString());

        // A negative score is refused with code 104.
        call("CASubmitScore", -5, "CB_Score", 2);
        assertEquals(104, json("CB_Score").get("code").getAsInt());
        servers.game.game(GAME).rankingOpen = false;
        call("CAGetRankList", "CB_Rank", 3);
        assertEquals("false", callback("CB_Rank").getAsJsonObject().get("ranked").getAsString());
        assertEquals("Ranking not opened", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        int ann = servers.game.addUser("Ann", 1, GAME, 200, 0, 0);
        login("Ben");
        // Challenges are off for this game, so the invite fails with 10086.
        call("CAInviteChallenge", ann, "Beat me", 0, "CB_Invite", 4);
        assertEquals(10086, json("CB_Invite").get("code").getAsInt());

        servers.game.stop();
        call("CASubmitScore", 500, "CB_Score", 5);
        // With the server stopped, the submit shows a prompt; confirm is clicked first and cancel
        // next, and only then does the failure reach the game.
        host.click("btn_confirm");
        host.click("btn_cancel");
        JsonObject failed = callback("CB_Score").getAsJsonObject();
        assertFalse(failed.get("result").getAsBoolean());
        assertEquals(10000, failed.getAsJsonObject("json").get("code").getAsInt());
        // The earlier 104 refusal and this failure make two callbacks, so the confirm added none
        // of its own.
        assertEquals(2, callbacks("CB_Score").size());
    }
}
