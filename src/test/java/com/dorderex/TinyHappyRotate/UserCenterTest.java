package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

/** Job 7: the game opens the user center for a guest, who is sent to log in for the mail page, and closes it. */
public class UserCenterTest extends GameTest {

    @Test
    public void guestUserCenterOpensAndCloses() throws Exception {
        init();

        call("CAShowUserCenter");
        assertEquals(" + 100", ((TextView) host.find("tv_coin_text")).getText().toString());

        host.click("rb_email");
        host.click("btn_confirm");
        host.find("tv_dorderex");
        host.back();

        call("CAHideUserCenter");
        assertEquals(1, callbacks("CB_CloseCAUserCenter").size());
    }
}
