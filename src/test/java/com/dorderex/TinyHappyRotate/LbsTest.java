/*
 * Opens the LBS layer with a location fix near the user Neighbour and reads the first rows of the
 * played and nearby lists. It then shakes once and checks the reward callback, the coin change and
 * the user found. The row helper builds a list's first row straight from its adapter.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorderex.sdk.android.code.LBSActivity;

import org.junit.Test;

/** Jobs 19 and 20: the LBS screen lists played and nearby users; a shake finds one and its reward reaches the game. */
public class LbsTest extends GameTest {

    @Test
    public void playedAndNearListsAndShake() throws Exception {
        init();
        login("Me");
        servers.game.addUser("Neighbour", 1, GAME, 50, 31.2310, 121.4740);
        // Neighbour is about 0.001° of latitude and 0.0003° of longitude away, roughly 115 m,
        // hence "Within 500m" below.
        host.location(31.2300, 121.4737);

        call("CAShowLBSLayer", 1);
        assertEquals("Neighbour", row("listView", R.id.tv_user_name));
        host.click("rb_near");
        assertEquals("Neighbour", row("lv_near", R.id.tv_user_name));
        assertEquals("Within 500m", row("lv_near", R.id.tv_distance));

        host.click("btn_shake");
        host.shake();
        // One shake pays 10 coins, taking the 200 from login to 210.
        assertEquals("{\"1100\":10}", callback("CB_ShakeAShake").toString());
        assertEquals("210", callback("CB_CoinChange").toString());
        assertEquals("Neighbour", ((TextView) host.find("tv_user_name")).getText().toString());

        call("CAHideLBSLayer");
        assertFalse(host.top() instanceof LBSActivity);
    }

    /**
     * Asks the adapter for row 0 directly, so the row is read even if the list has not laid out
     * its children.
     */
    private String row(String list, int field) {
        ListView view = (ListView) host.find(list);
        View row = view.getAdapter().getView(0, null, view);
        return ((TextView) row.findViewById(field)).getText().toString();
    }
}
