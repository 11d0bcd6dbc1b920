/*
 * Checks the rules around the LBS layer. Without an account it opens a dialog that leads to the
 * login screen. With an account but no location fix it shows an error toast and lists no one. With
 * a fix, shaking stops paying at a daily cap.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 19 and 20, rules: LBS needs an account; without a location fix the error is shown and nothing is fetched; shake rewards stop at the daily cap. */
public class LbsRulesTest extends GameTest {

    @Test
    public void accountLocationAndShakeCap() throws Exception {
        init();
        call("CAShowLBSLayer", 2);
        // The layer does not open for a guest; the game stays on top while its dialog offers the
        // login screen.
        assertSame(game, host.top());
        host.click("btn_confirm");
        host.find("tv_dorderex");
        host.back();

        login("Me");
        servers.game.addUser("Neighbour", 1, GAME, 50, 31.2310, 121.4740);
        call("CAShowLBSLayer", 2);
        // No location has been set on the host yet, so the toast beginning "12," shows and lv_near
        // stays empty even though Neighbour exists.
        assertTrue(((TextView) ShadowToast.getLatestToast().getView()).getText().toString().startsWith("12,"));
        assertEquals(0, ((ListView) host.find("lv_near")).getCount());
        call("CAHideLBSLayer");

        host.location(31.2300, 121.4737);
        call("CAShowLBSLayer", 2);
        host.click("btn_shake");
        for (int i = 0; i < 4; i++) {
            host.shake();
        }
        // Each of the four shakes sends a callback, but the last one's message is an empty object.
        assertEquals(4, callbacks("CB_ShakeAShake").size());
        assertEquals("{}", callback("CB_ShakeAShake").toString());
        // A shake pays 10 coins as in LbsTest, so 230 is three paid shakes over the 200 start;
        // tv_get_reward shows the cap is reached.
        assertEquals("230", callback("CB_CoinChange").toString());
        assertEquals(View.VISIBLE, host.find("tv_get_reward").getVisibility());
    }
}
