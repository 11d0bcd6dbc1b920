/*
 * Plays a monster mission through the boss map: it is accepted from the map, completed by a score
 * during a round, its card is shared, and the reward is taken once other players' hits are on the
 * server. The host's location is set first so the map has a fix. The monster helper reads views
 * from the first card in layout_boss. The layer is reopened each time so that it fetches the
 * server's current state.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21 and 22: a monster mission taken on the boss map, won during a round, its card shared and its reward taken. */
public class BossMissionTest extends GameTest {

    @Test
    public void missionTakenWonSharedAndRewarded() throws Exception {
        init();
        login("Me");
        // The fix is set before the layer opens; the boss marker is the first child of the map.
        host.location(31.2300, 121.4737);
        call("CAShowLBSLayer", 3);
        ((ViewGroup) host.find("map")).getChildAt(0).performClick();
        host.settle();
        assertEquals("Stone Golem", ((TextView) host.find("tv_boss_name")).getText().toString());
        host.click("iv_play");
        host.click("btn_confirm");
        // Fails unless CB_AcceptMission was sent; accepting also brings the game's activity back
        // to the top.
        callback("CB_AcceptMission");
        assertSame(game, host.top());

        call("CATriggerBattleStart");
        call("CATriggerScoreChange", 20, 300);
        // A score of 300 reached during the round completes the mission and raises this toast
        // before any score is submitted.
        assertEquals("Mission against Stone Golem done!", ((TextView) ShadowToast.getLatestToast().getView()).getText());
        call("CASubmitScore", 300, "CB_Score", 1);
        call("CAShowLBSLayer", 3);
        assertEquals("1/3", ((TextView) monster(R.id.tv_desc)).getText().toString());

        monster(R.id.iv_icon).performClick();
        host.settle();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package is installed before tv_find is tapped so the share dialog has an item; its
        // first item sends the card.
        shadowOf(game.getPackageManager()).installPackage(wechat);
        host.click("tv_find");
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        host.settle();
        // The host records the intent sent outside the app, and the send itself is wrapped in its
        // EXTRA_INTENT.
        Intent sent = host.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());

        // Two more players hit the same monster on the server, adding to the hit counted as 1/3
        // above.
        servers.game.hitMonster("Stone Golem", servers.game.addUser("Ann", 1, GAME, 0, 0, 0));
        servers.game.hitMonster("Stone Golem", servers.game.addUser("Bob", 1, GAME, 0, 0, 0));
        call("CAHideLBSLayer");
        call("CAShowLBSLayer", 3);
        monster(R.id.iv_icon).performClick();
        host.settle();
        // The reward takes the balance to 290, 90 above the 200 the account had after login.
        assertEquals("290", callback("CB_CoinChange").toString());
    }

    /**
     * The view with this id inside the first card of the first row of layout_boss.
     */
    private View monster(int id) {
        ViewGroup row = (ViewGroup) ((ViewGroup) host.find("layout_boss")).getChildAt(0);
        return row.getChildAt(0).findViewById(id);
    }
}
