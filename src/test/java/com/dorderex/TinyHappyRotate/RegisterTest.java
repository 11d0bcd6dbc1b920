/*
 * Runs registration end to end on a server that asks for a real-name check: agreement page,
 * account form, avatar, nickname and identity. It then checks the state callback and the stored
 * profile.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 5: the person registers an account with an avatar, details and the identity check the server asks for. */
public class RegisterTest extends GameTest {

    @Test
    public void personRegistersAnAccount() throws Exception {
        // realName makes the server ask for the identity step after the profile is completed.
        servers.game.game(GAME).realName = true;
        // A 64x64 PNG is written to the cache directory before init so it can be picked as the
        // avatar.
        File picture = new File(host.app().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        init();

        call("CAShowRegisterLayer");
        host.click("tv_dorderex");
        host.click("tv_agreement");
        // The agreement opens in the web view over https; back returns to the form.
        assertTrue(shadowOf((WebView) host.find("webView")).getLastLoadedUrl().startsWith("https://"));
        host.back();
        host.type("et_user_name", "player_one");
        host.type("et_password", "secret12");
        host.type("et_confirm_password", "secret12");
        host.click("tv_accept");
        host.click("btn_registered");
        host.click("btn_choose_avatar");
        // The same file answers both requests started by the avatar button.
        host.answer(picture);
        host.answer(picture);
        host.click("btn_next_step");
        host.type("et_user_name", "Player One");
        host.click("btn_complete");
        host.type("et_id_name", "ZhangSan");
        host.type("et_id", "11010519491231002X");
        host.click("btn_verify");

        // State 0 is reported when the new account is logged in.
        assertEquals(0, callback("CB_UserStateChange").getAsInt());
        JsonObject me = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject();
        assertEquals(false, me.get("guest").getAsBoolean());
        assertEquals("Player One", me.get("nickname").getAsString());
        byte[] avatar = Files.readAllBytes(Paths.get(URI.create(me.get("avatar").getAsString())));
        // The stored avatar file must hold the same bytes as the picked picture.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), avatar);
    }
}
