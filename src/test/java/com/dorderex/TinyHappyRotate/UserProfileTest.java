/*
 * Checks another user's profile before and after login, the player's own brief with a pending
 * challenge, the played list and an expired session.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 10 and 11: the player's own brief; another user's profile from the game and in the played list. */
public class UserProfileTest extends GameTest {

    @Test
    public void ownAndOtherUsersProfiles() throws Exception {
        init();
        int rival = servers.game.addUser("Rival", 1, GAME, 300, 0, 0);
        call("CAGetOtherUserInfo", rival, "CB_Other", 1);
        // Without a session, another user's info fails with 10010.
        assertEquals(10010, json("CB_Other").get("code").getAsInt());

        int me = login("Me");
        // The rival challenges the player, which sets hasChallengeMSG in the brief.
        servers.game.invite(rival, me, GAME, 10, 300, "Beat this");
        call("CAGetUserBriefInfo", "CB_Brief", 2);
        assertEquals(200, json("CB_Brief").get("credit").getAsInt());
        assertTrue(json("CB_Brief").get("hasChallengeMSG").getAsBoolean());

        call("CAGetOtherUserInfo", rival, "CB_Other", 3);
        assertEquals("Rival", json("CB_Other").get("name").getAsString());
        call("CAShowLBSLayer", 1);
        ListView played = (ListView) host.find("listView");
        // The rival fills the first row of the played list; clicking it opens their profile.
        played.getChildAt(0).performClick();
        host.settle();
        assertEquals("Rival", ((TextView) host.find("tv_user_name")).getText().toString());

        servers.game.expireTokens(me);
        call("CAGetUserBriefInfo", "CB_Brief", 4);
        // Once the player's tokens are expired, the brief fails with 100.
        assertEquals(100, json("CB_Brief").get("code").getAsInt());
    }
}
