package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.dorderex.sdk.android.code.util.Util;

import org.junit.Test;

/**
 * Job 7: the game opens the user center for a guest, who is sent to log in for the mail page and logs in; the
 * game then closes it.
 */
public class UserCenterTest extends GameTest {

    @Test
    public void guestUserCenterOpensAndCloses() throws Exception {
        // The server keeps the MD5 of the password, and the login form takes it in plain text.
        servers.game.addAccount("player1", Util.getMD5("secret1"), "Player One");
        init();

        call("CAShowUserCenter");
        // The guest made on opening the center shows its 100 coins.
        assertEquals(" + 100", ((TextView) host.find("tv_coin_text")).getText().toString());

        // The mail page sends a guest to log in first.
        host.click("rb_email");
        host.click("btn_confirm");
        host.click("tv_dorderex");
        host.type("et_user_name", "player1");
        host.type("et_password", "secret1");
        host.click("btn_login");
        host.find("tv_coin_text");

        call("CAHideUserCenter");
        // Hiding the center returns to the game activity and tells the game once.
        assertSame(game, host.top());
        assertEquals(1, callbacks("CB_CloseCAUserCenter").size());
    }
}
