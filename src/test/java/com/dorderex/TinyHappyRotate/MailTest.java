/*
 * Fills the server inbox with a coin mail and a plain one, opens the mail tab and takes the first
 * mail's coins. Then the remaining mail is deleted on the server and opened, which drops it from
 * the list.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** Job 8: the inbox lists the server's mails; reading one and taking its coins pays them; a mail deleted meanwhile goes. */
public class MailTest extends GameTest {

    @Test
    public void takeTheCoinsOfAMail() throws Exception {
        init();
        int uid = login("Me");
        servers.game.sendMail(uid, "Gift", "50 coins for you", 50);
        int old = servers.game.sendMail(uid, "News", "Nothing attached", 0);
        call("CAHideLoginLayer");

        call("CAShowUserCenter");
        host.click("rb_email");
        ListView mails = (ListView) host.find("listView");
        assertEquals(2, mails.getAdapter().getCount());
        // The first row is the Gift mail, although it was sent first.
        mails.getChildAt(0).performClick();
        host.settle();
        assertEquals("50 coins for you", ((TextView) host.find("tv_mail_content")).getText().toString());
        host.click("btn_confirm");
        // Taking the 50 coins lifts the 200 from login to 250, and the mail leaves the list.
        assertEquals(250, callback("CB_CoinChange").getAsInt());
        assertEquals(1, mails.getAdapter().getCount());

        servers.game.deleteMail(old);
        mails.getChildAt(0).performClick();
        host.settle();
        // Opening a mail already deleted on the server removes its row, leaving the list empty.
        assertEquals(0, mails.getAdapter().getCount());
    }
}
