/*
 * Signs in through Weibo twice: first a new account is made after its details are completed, then
 * after logout the same account logs in again.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Job 6: Weibo sign-in through the sign-in stand-in: a new account completes its details, later it logs in again. */
public class ThirdPartyLoginTest extends GameTest {

    @Test
    public void weiboSignInMakesAnAccountThenLogsIn() throws Exception {
        init();

        call("CAShowLoginLayer");
        host.click("tv_weibo");
        // The name form is filled in from the Weibo sign-in; that text should become the nickname.
        String nickname = ((TextView) host.find("et_user_name")).getText().toString();
        host.click("btn_complete");

        // State 0 is reported for the newly made account.
        assertEquals(0, callback("CB_UserStateChange").getAsInt());
        JsonObject me = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject();
        assertEquals(false, me.get("guest").getAsBoolean());
        assertEquals(nickname, me.get("nickname").getAsString());

        call("CALogout");
        call("CAShowLoginLayer");
        // The second sign-in logs in straight away, with no details form.
        host.click("tv_weibo");

        assertEquals(1, callback("CB_UserStateChange").getAsInt());
        JsonObject again = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject();
        // State 1 and the same uid show that the same account logged in again.
        assertEquals(me.get("uid"), again.get("uid"));
    }
}
