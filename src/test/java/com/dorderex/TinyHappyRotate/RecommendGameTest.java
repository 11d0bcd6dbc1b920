/*
 * Reads recommended games and ads through the bridge, then follows download links from the bridge,
 * from the recommend list and from the ad page. Each link that leaves the app is read from
 * host.outside in the order it was sent.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Job 29: recommended games, ads and download links. */
public class RecommendGameTest extends GameTest {

    @Test
    public void recommendsOtherGamesAndLinksTheirDownloads() throws Exception {
        init();

        call("CAGetRecommendGameList", "CB_Games", 1, 2);
        JsonArray games = callback("CB_Games").getAsJsonObject().getAsJsonArray("json");
        assertEquals(2, games.size());
        assertEquals(101, games.get(0).getAsJsonObject().get("gameid").getAsInt());
        assertEquals("Block Tower", games.get(1).getAsJsonObject().get("name").getAsString());
        // Entries of the recommended list carry no pkgName.
        assertFalse(games.get(0).getAsJsonObject().has("pkgName"));

        call("CAGetAd", "game1", "CB_Ad", 2);
        JsonObject ad = json("CB_Ad");
        assertEquals(3, ad.getAsJsonArray("games").size());
        assertEquals("Play Sky Drift", ad.getAsJsonArray("games").get(2).getAsJsonObject().get("description").getAsString());

        // The download link carries this game's id as app; the other parameters are the same in
        // every link below.
        assertEquals("http://sandbox.example:11998/d?app=7&f=7&os=2&v=1.6.4&lg=0", call("CAGetAppURL"));
        call("CAGotoGame", 102);
        Intent browser = host.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // CAGotoGame sends a VIEW intent whose link differs from the game's own only in app=102.
        assertEquals("http://sandbox.example:11998/d?app=102&f=7&os=2&v=1.6.4&lg=0", browser.getDataString());

        call("CAShowRecommendGame");
        assertEquals(3, ((ListView) host.find("listView")).getAdapter().getCount());
        assertEquals("Star Jumper", ((TextView) host.find("tv_game_name")).getText().toString());
        // The first row is Star Jumper, so btn_go opens the link with app=101.
        host.click("btn_go");
        assertEquals("http://sandbox.example:11998/d?app=101&f=7&os=2&v=1.6.4&lg=0", host.outside.get(1).getDataString());
        host.back();

        int uid = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject().get("uid").getAsInt();
        call("CAShowAd", "game1");
        // The ad page URL carries the ad key, the device id, the player's uid and the game id.
        assertEquals("http://sandbox.example:11998/a2d?c=game1&o=v&i=" + call("CAGetDeviceID") + "&u=" + uid + "&l=0&cnl=000001&gid=7",
                shadowOf((WebView) host.find("webView")).getLastLoadedUrl());
    }
}
