/*
 * Opens the ranking dialog through the bridge, reads its rows through the list adapter and closes
 * it through the bridge. A weekly settlement follows, and a simulated week passes while the dialog
 * is closed.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** Job 16: the ranking dialog shows the week's ranking, then last week's with its reward; the game closes it. */
public class RankingDialogTest extends GameTest {

    @Test
    public void showsRankingsAndTheGameClosesThem() throws Exception {
        servers.game.addUser("Ann", 1, GAME, 200, 0, 0);
        init();
        call("CASubmitScore", 120, "CB_Score", 1);

        call("CAShowRankingList");
        // Ann's 200 beats the submitted 120, so she fills row 0 and the player fills row 1.
        assertEquals("Ann", text(0, R.id.tv_user_name));
        assertEquals("Score:120", text(1, R.id.tv_score));
        call("CAHideRankingList");
        assertEquals(1, callbacks("CB_CloseCAUserCenter").size());
        assertNull(host.topWindow().findViewById(R.id.listView));

        servers.game.settle(GAME, true);
        call("CAShowRankingList");
        // After the weekly settlement, row 1 (the player) shows a reward of 450.
        assertEquals("450", text(1, R.id.tv_reward));
        host.click("btn_get_new_opponent");
        // Asking for a new opponent empties the list.
        assertEquals(0, ((ListView) host.find("listView")).getAdapter().getCount());
        call("CAHideRankingList");
        assertNull(host.topWindow().findViewById(R.id.listView));
        // the week ends with the list closed: it stays closed
        host.passTime(8 * 86400 * 1000L);
        assertNull(host.topWindow().findViewById(R.id.listView));
    }

    /**
     * Builds the view of the given row from the list's adapter and returns the text of one of its
     * TextViews.
     */
    private String text(int row, int id) {
        ListView list = (ListView) host.find("listView");
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
