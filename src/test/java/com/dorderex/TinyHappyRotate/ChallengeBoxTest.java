/*
 * Runs the challenge box with a configured stake: init passes 40 as the last argument, where the
 * base init passes 0. Ann's challenge is accepted from the box, then a quick slot invites her with
 * the 40 stake. Closing the box removes its list.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RadioButton;

import org.junit.Test;

/** Job 18: in the challenge box a challenge is accepted, and a quick slot invites with the configured stake. */
public class ChallengeBoxTest extends GameTest {

    @Test
    public void acceptAndInviteThroughTheBox() throws Exception {
        // The argument before the stake is true here, where the base init passes false.
        call("CAInit", GAME, "secret", false, true, true, true, true, 1, true, 40);
        int me = login("Ben");
        int ann = servers.game.addUser("Ann", 1, GAME, 200, 0, 0);
        servers.game.invite(ann, me, GAME, 20, 300, "Try me");

        call("CAShowChallengeList");
        host.click("btn_check");
        host.click("btn_challenge");
        // Accepting Ann's challenge, staked at 20, takes the balance from 200 to 180.
        assertEquals(180, callback("CB_DefaultPageAcceptedChallenge").getAsJsonObject().get("credit").getAsInt());
        // Status 3 follows accepting; status 2 below follows inviting.
        assertEquals(3, call("CAGetCurUserBattleStatus"));

        call("CAShowChallengeList");
        ((ViewGroup) host.find("layout_user")).getChildAt(0).performClick();
        host.settle();
        assertTrue(((RadioButton) host.find("rb_use_credit")).isChecked());
        host.click("btn_challenge");
        // The quick slot's invite uses the configured 40 coins: 180 becomes 140.
        assertEquals(140, callback("CB_DefaultPageInvitedChallenge").getAsJsonObject().get("credit").getAsInt());
        assertEquals(2, call("CAGetCurUserBattleStatus"));

        call("CAShowChallengeList");
        call("CAHideChallengeList");
        // After hiding, the top window no longer holds the box's listView.
        assertNull(host.topWindow().findViewById(R.id.listView));
    }
}
