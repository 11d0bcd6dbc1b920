/*
 * Makes one failure of each kind and checks that the game gets result false, a code and a message
 * through the matching callback. The failures are a game secret the server no longer accepts, a
 * session whose tokens were expired and a device with no active network.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonParser;

import org.junit.Test;

/** Job 29: server errors on recommended games and ads reach the game; no network gives 10000. */
public class RecommendGameErrorTest extends GameTest {

    @Test
    public void serverAndNetworkErrorsReachTheGame() throws Exception {
        // The server's secret is changed before init, so every signed request from the game is
        // refused with 101.
        servers.game.game(GAME).secret = "renewed";
        init();

        call("CAGetRecommendGameList", "CB_Games", 1, 2);
        assertError("CB_Games", 101, "Wrong game secret");

        // A score is submitted first so that a session and uid exist whose tokens can be expired.
        call("CASubmitScore", 120, "CB_Score", 2);
        int uid = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject().get("uid").getAsInt();
        servers.game.expireTokens(uid);
        call("CAGetAd", "game1", "CB_Ad", 3);
        assertError("CB_Ad", 100, "Session expired");

        // With no active network the request fails on the device with 10000 and the SDK's own
        // not-connected string.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        call("CAGetAd", "game1", "CB_Ad", 4);
        assertError("CB_Ad", 10000, game.getString(R.string.dorderex_sdk_not_connect));
    }

    /**
     * Checks result false in the callback, then code and message in its json part.
     */
    private void assertError(String funcName, int code, String text) {
        assertFalse(callback(funcName).getAsJsonObject().get("result").getAsBoolean());
        assertEquals(code, json(funcName).get("code").getAsInt());
        assertEquals(text, json(funcName).get("message").getAsString());
    }
}
