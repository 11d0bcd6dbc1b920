/*
 * Drives a logged-in player through the Mine tab to change nickname, gender, status line and
 * avatar, then checks the result through the game bridge, the avatar file on disk and the
 * large-avatar view. Native graphics mode is set so that Bitmap compression and pixel reads
 * produce real image data.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 9: the player edits their profile with a picked and cropped avatar, which uploads and opens large. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditTest extends GameTest {

    @Test
    public void editProfileWithANewAvatar() throws Exception {
        init();
        login("Me");
        host.click("rb_mine");
        // The done button stays hidden until something on the profile is edited.
        assertEquals(View.GONE, host.find("btn_done").getVisibility());
        host.type("et_nickname", "Neo");
        host.click("rb_man");
        host.type("et_whats_up", "Hi all");
        host.click("iv_avatar");
        File picture = File.createTempFile("avatar", ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same file answers both requests started by the avatar tap, so the stored image
        // should match it byte for byte.
        host.answer(picture);
        host.answer(picture);
        host.click("btn_done");

        JsonObject me = JsonParser.parseString((String) call("CAGetMyUserDetailInfo")).getAsJsonObject();
        assertEquals("Neo", me.get("nickname").getAsString());
        // Picking rb_man is reported as gender 2.
        assertEquals(2, me.get("gender").getAsInt());
        assertEquals("Hi all", ((TextView) host.find("et_whats_up")).getText().toString());
        String avatar = me.get("avatar").getAsString();
        // The avatar field is a file URI, so its bytes can be read back and compared with the
        // picked picture.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(Paths.get(URI.create(avatar))));

        host.click("rb_home");
        host.click("iv_user");
        ImageView large = (ImageView) host.find("iv_large_avatar");
        // The picture was filled with blue, so even the corner pixel of the large avatar must be
        // blue.
        assertEquals(Color.BLUE, ((BitmapDrawable) large.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
