/*
 * Drives the account screens end to end: a stored session is dropped in favour of a new guest, bad
 * names and passwords are refused on the login and register screens, and a registration ends in a
 * failed identity check. Each step types into or taps views by their names through the host, then
 * reads tv_error, the buttons' enabled state and the CB_UserStateChange callbacks. The two helpers
 * at the end read a view's text and check a refusal.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import com.dorderex.sdk.android.code.util.Util;
import com.google.gson.JsonParser;

import org.junit.Test;

/**
 * The session, login and register rules: re-login when the app-start report answers 100 for a stored session,
 * input checks and server errors on the login and register screens, the identity check.
 */
public class AuthRulesTest extends GameTest {

    @Test
    public void sessionLoginAndRegisterRules() throws Exception {
        // The user, with 10 coins, and the stored uid and refresh token are put in place before
        // init, so the app-start report at init runs against a session the device still holds.
        int stale = servers.game.addUser("Old", 1, GAME, 10, 0, 0);
        host.app().getSharedPreferences("user_info", 0).edit()
                .putInt("uid", stale).putString("refresh_token", "old").commit();
        servers.game.addAccount("player_one", Util.getMD5("secret12"), "Player One");
        // With realName set on the game, the registration below ends in the identity check.
        servers.game.game(GAME).realName = true;
        init();
        assertEquals("Your session has ended. Please log in again.", text("tv_message"));
        host.click("btn_confirm");
        // Confirming the message reports state 2 and leaves a guest whose uid differs from the
        // stale one.
        assertEquals(2, callback("CB_UserStateChange").getAsInt());
        assertEquals(true, call("CAIsGuestLogin"));
        String me = (String) call("CAGetMyUserDetailInfo");
        assertNotEquals(stale, JsonParser.parseString(me).getAsJsonObject().get("uid").getAsInt());

        call("CAHideUserCenter");
        call("CAShowLoginLayer");
        host.click("tv_dorderex");
        host.type("et_user_name", "pl");
        // Two characters is under the six-character minimum, so the error shows and the login
        // button stays disabled.
        assertRefused("User name must be 6-16 characters", "btn_login");
        host.type("et_user_name", "pl ay-er");
        // The length fits here; the space and the hyphen are what get the name refused.
        assertRefused("User name has illegal characters", "btn_login");
        host.type("et_user_name", "player_one");
        host.type("et_password", "secret13");
        host.click("btn_login");
        assertRefused("Wrong account name or password", "btn_login");
        // After the wrong password the field is emptied, and the only state change is still the
        // guest's one from above.
        assertEquals("", text("et_password"));
        assertEquals(1, callbacks("CB_UserStateChange").size());

        // tv_tip moves to registration, where a name that already has an account is refused.
        host.click("tv_tip");
        host.type("et_user_name", "player_one");
        assertRefused("Account name already used", "btn_registered");
        host.type("et_user_name", "player_two");
        host.type("et_password", "sec");
        host.type("et_confirm_password", "secret13");
        host.type("et_password", "secret12");
        // The confirmation holds secret13 while the password is mended to secret12, so the
        // mismatch is raised at the confirmation.
        assertRefused("Passwords do not match", "btn_registered");
        // the mended password shows no error any more: tapping its tip keeps it
        host.click("iv_password_tip");
        assertEquals("secret12", text("et_password"));
        host.type("et_confirm_password", "secret12");
        // Matching passwords alone leave the button disabled; it waits for tv_accept to be tapped.
        assertFalse(host.find("btn_registered").isEnabled());
        host.click("tv_accept");
        host.click("btn_registered");
        host.click("btn_next_step");
        host.click("btn_complete");
        host.type("et_id_name", "ZhangSan");
        host.type("et_id", "110105194912310021");
        host.click("btn_verify");
        // The identity check with these details fails, and the state change count stays at 1, so
        // no new login is reported.
        assertEquals(View.VISIBLE, host.find("tv_error").getVisibility());
        assertEquals(1, callbacks("CB_UserStateChange").size());
    }

    /**
     * Text of the named view, which must be a TextView.
     */
    private String text(String name) {
        return ((TextView) host.find(name)).getText().toString();
    }

    /**
     * A refusal means tv_error is visible with exactly this text and the given button is disabled.
     */
    private void assertRefused(String error, String button) {
        assertEquals(View.VISIBLE, host.find("tv_error").getVisibility());
        assertEquals(error, text("tv_error"));
        assertFalse(host.find(button).isEnabled());
    }
}
