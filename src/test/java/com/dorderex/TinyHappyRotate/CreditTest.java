/*
 * Spends coins through CAConsumeCredit, first as a guest and then after login. The callback's code
 * or credit is checked each time.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 12: the game reads and spends the player's coins; only an account with enough coins may spend. */
public class CreditTest extends GameTest {

    @Test
    public void consumeCredit() throws Exception {
        init();
        call("CAConsumeCredit", 10, "revive", "CB_Consume", 1);
        // Right after init no account is logged in, and the call answers 10011.
        assertEquals(10011, json("CB_Consume").get("code").getAsInt());

        login("Me");
        assertEquals(200, call("CAGetCurrentCredit"));
        call("CAConsumeCredit", 500, "revive", "CB_Consume", 2);
        // 500 is more than the 200 the account starts with, and the answer is 10020.
        assertEquals(10020, json("CB_Consume").get("code").getAsInt());
        call("CAConsumeCredit", 30, "revive", "CB_Consume", 3);
        // Spending 30 of 200 leaves 170, which the consume answer, CB_CoinChange and
        // CAGetCurrentCredit all report.
        assertEquals(170, json("CB_Consume").get("credit").getAsInt());
        assertEquals(170, callback("CB_CoinChange").getAsInt());
        assertEquals(170, call("CAGetCurrentCredit"));
    }
}
