/*
 * Submits a guest score next to a seeded user and reads the rank list, the reward tables and the
 * rewards paid by a daily and then a weekly settlement. Coin changes are read from CB_CoinChange,
 * so each reward is checked both on its own and as a running total.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Jobs 14 and 15: a plain score enters the ranking; the rewards of the daily and weekly settlements. */
public class RankingTest extends GameTest {

    @Test
    public void scoreEntersRankingAndSettlementsPayRewards() throws Exception {
        // Ann is seeded with 200, so she ranks ahead of the 120 submitted below.
        int ann = servers.game.addUser("Ann", 1, GAME, 200, 0, 0);
        init();

        call("CASubmitScore", 120, "CB_Score", 1);
        assertTrue(callback("CB_Score").getAsJsonObject().get("result").getAsBoolean());
        assertTrue((Boolean) call("CAIsRankingOpened"));
        call("CAGetRankList", "CB_Rank", 2);
        assertEquals("true", callback("CB_Rank").getAsJsonObject().get("ranked").getAsString());
        JsonArray ranks = json("CB_Rank").getAsJsonArray("ranks");
        assertEquals(ann, ranks.get(0).getAsJsonObject().get("uid").getAsInt());
        // The guest is the second entry, with score 120 and rank 2, and is flagged as a guest.
        assertEquals(120, ranks.get(1).getAsJsonObject().get("score").getAsInt());
        assertEquals(2, ranks.get(1).getAsJsonObject().get("rank").getAsInt());
        assertTrue(ranks.get(1).getAsJsonObject().get("guest").getAsBoolean());

        call("CAGetRankingAward", 2, "CB_Reward", 3);
        // The daily table pays 90 of resource 1100 at rank 2.
        assertEquals(90, json("CB_Reward").getAsJsonObject("daily").get("1100").getAsInt());
        call("CAGetRankingBetterAward", 2, "CB_Better", 4);
        assertEquals("true", callback("CB_Better").getAsJsonObject().get("exists").getAsString());
        // The next better place from rank 2 is rank 1.
        assertEquals(1, json("CB_Better").getAsJsonObject("daily").get("ranking").getAsInt());

        // false selects the daily settlement; true, used further down, selects the weekly one.
        servers.game.settle(GAME, false);
        call("CATakeAwardsAndGetRankingList", "CB_Take", 5);
        JsonObject daily = json("CB_Take").getAsJsonObject("daily");
        assertEquals(2, daily.get("rank").getAsInt());
        assertEquals(90, daily.getAsJsonObject("resources").get("1100").getAsInt());
        // The starting 100 coins plus the 90 daily reward give 190.
        assertEquals("190", callback("CB_CoinChange").toString());

        servers.game.settle(GAME, true);
        // The brief info is fetched before the unclaimed-reward flag is read.
        call("CAGetUserBriefInfo", "CB_Brief", 6);
        assertTrue((Boolean) call("CAHasUnclaimedRankingReward"));
        call("CAGetRankAward", "CB_Award", 7);
        JsonObject award = callback("CB_Award").getAsJsonObject().getAsJsonArray("json").get(0).getAsJsonObject();
        assertEquals(450, award.getAsJsonObject("resources").get("1100").getAsInt());
        // 190 plus the weekly 450 gives 640, and the flag clears once the reward is taken.
        assertEquals("640", callback("CB_CoinChange").toString());
        assertFalse((Boolean) call("CAHasUnclaimedRankingReward"));
    }
}
