/*
 * Checks that no session exists after init, that opening the user center creates a guest with 100
 * coins, and that logout clears it.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Jobs 2 and 3: a guest account is made on first need and refreshed from the server; session state; logout. */
public class SessionTest extends GameTest {

    @Test
    public void guestIsMadeOnFirstNeedAndLogsOut() throws Exception {
        init();
        assertEquals(false, call("CAIsGuestLogin"));
        assertEquals(false, call("CAIsAccountLogin"));

        // Opening the user center is what creates the guest account.
        call("CAShowUserCenter");

        assertEquals(true, call("CAIsGuestLogin"));
        assertEquals(false, call("CAIsAccountLogin"));
        JsonObject me = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject();
        assertNotEquals(0, me.get("uid").getAsInt());
        assertEquals(100, me.get("credit").getAsInt());
        // The coin callback reports the same 100 as the profile's credit.
        assertEquals(100, callback("CB_CoinChange").getAsInt());

        call("CALogout");

        // Logout reports state 2, and the profile then falls back to uid 0.
        assertEquals(2, callback("CB_UserStateChange").getAsInt());
        assertEquals(false, call("CAIsGuestLogin"));
        me = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject();
        assertEquals(0, me.get("uid").getAsInt());
    }
}
