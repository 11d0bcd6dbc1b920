/*
 * Delivers pushes while the game runs and while pushes are off, taps them and restarts the
 * activity. It checks that an opened push reaches CB_PushOpenPage only at CAOnGameLoaded, once per
 * launch.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 24: a tapped push opens the game's page once, after a restart at CAOnGameLoaded; push off shows nothing. */
public class RemotePushTest extends GameTest {

    @Test
    public void pushOpensThePageOnceAndAfterARestart() throws Exception {
        init();
        assertEquals(true, call("CAIsDevicePushOpened"));
        // key1 1101 is reported as a challenge page and key2 as its message.
        host.push("{\"msg_id\":\"m1\",\"text\":\"Challenge over\",\"extra\":{\"key1\":\"1101\",\"key2\":\"42\"}}");
        assertEquals("Challenge over", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        host.openPush();
        // The push is opened twice, yet one callback comes at CAOnGameLoaded.
        host.openPush();
        call("CAOnGameLoaded");
        assertEquals(1, callbacks("CB_PushOpenPage").size());
        assertEquals("{\"type\":\"challenge\",\"message\":\"42\"}", callback("CB_PushOpenPage").toString());

        call("CASetDevicePushOnOff", false);
        assertEquals(false, call("CAIsDevicePushOpened"));
        assertEquals(false, call("CAHasUnclaimedRankingReward"));
        host.push("{\"msg_id\":\"m2\",\"text\":\"Daily ranking reward\",\"extra\":{\"key1\":\"1000\"}}");
        // With pushes off the second push shows no toast, so the count stays 1, but it still
        // raises the unclaimed-reward flag.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(true, call("CAHasUnclaimedRankingReward"));

        host.back();
        host.openPush();
        // Opening a push while the game is left gives no callback until the game is launched
        // again.
        assertEquals(1, callbacks("CB_PushOpenPage").size());
        game = host.launch(UnityDordeRexActivity.class);
        init();
        call("CAOnGameLoaded");
        // After the restart, the push with key1 1000 opens the top page with an empty message.
        assertEquals("{\"type\":\"top\",\"message\":\"\"}", callback("CB_PushOpenPage").toString());
    }
}
