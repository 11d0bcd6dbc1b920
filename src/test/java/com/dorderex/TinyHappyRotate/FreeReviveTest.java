/*
 * Checks the free-revive flag of a guest who has submitted a score, then queries the flag again
 * after logging in.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 31: a guest's free revive, once a day; an account's query gives 10011. */
public class FreeReviveTest extends GameTest {

    @Test
    public void guestRevivesFreeOnce() throws Exception {
        init();
        call("CASubmitScore", 120, "CB_Score", 1);

        call("CAIsUsedFreeRevive", "CB_Used", 2);
        // Before any revive the flag reads unused; the first mark grants the revive and the second
        // is refused.
        assertFalse(json("CB_Used").get("used").getAsBoolean());
        call("CAMarkFreeReviveUsed", "CB_Revive", 3);
        assertTrue(json("CB_Revive").get("revive").getAsBoolean());
        call("CAIsUsedFreeRevive", "CB_Used", 4);
        assertTrue(json("CB_Used").get("used").getAsBoolean());
        call("CAMarkFreeReviveUsed", "CB_Revive", 5);
        assertFalse(json("CB_Revive").get("revive").getAsBoolean());

        login("Ann");
        call("CAIsUsedFreeRevive", "CB_Used", 6);
        // Once logged in to an account, the query fails and its json carries the code.
        assertFalse(callback("CB_Used").getAsJsonObject().get("result").getAsBoolean());
        assertEquals(10011, json("CB_Used").get("code").getAsInt());
    }
}
