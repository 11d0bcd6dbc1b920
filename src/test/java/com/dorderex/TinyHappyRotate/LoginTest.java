package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.dorderex.sdk.android.code.util.Util;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Job 4: the game opens and hides the login layer; the person logs in, and the guest's coins join the account. */
public class LoginTest extends GameTest {

    @Test
    public void personLogsInFromTheLoginLayer() throws Exception {
        init();
        call("CAShowLoginLayer");
        // find fails unless the login screen is up.
        host.find("tv_dorderex");
        call("CAHideLoginLayer");
        assertSame(game, host.top());
        // Hiding the login layer sends exactly one close callback.
        assertEquals(1, callbacks("CB_CloseCAUserCenter").size());

        int uid = login("Player One");

        // 1 is the account state; AuthRulesTest shows 2 for a guest.
        assertEquals(1, callback("CB_UserStateChange").getAsInt());
        assertEquals(true, call("CAIsAccountLogin"));
        JsonObject me = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject();
        assertEquals(uid, me.get("uid").getAsInt());
        assertEquals("Player One", me.get("nickname").getAsString());
        // A fresh login holds 200 coins, the figure the other tests start from.
        assertEquals(200, me.get("credit").getAsInt());
        // the password kept on the device is no plain MD5 of it
        String kept = host.app().getSharedPreferences("user_info", 0).getString("password", "");
        assertNotEquals(Util.getMD5("secret1"), kept);
        assertNotEquals("", kept);
    }
}
