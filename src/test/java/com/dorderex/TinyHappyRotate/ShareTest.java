/*
 * Shares a score picture through the share board and straight to one network, before and after
 * WeChat is installed, and once with the board dismissed. Each share's result is read from its
 * callback, keyed by the cba_key it was started with, and each share that leaves the app is read
 * from host.outside.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Job 23: the game shares through the share board or to one network, with its download link. */
public class ShareTest extends GameTest {

    @Test
    public void sharesTextLinkAndPicture() throws Exception {
        init();
        File picture = new File(game.getCacheDir(), "score.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // No WeChat package is installed yet.
        assertEquals(false, call("CAIsSocialAppInstall", "wechat"));

        call("CAShareToSocial", picture.getPath(), "I scored 120", "Tiny Happy Rotate", "CB_Share", 1);
        tap("WEIXIN");
        // With WeChat missing, the WEIXIN share fails and nothing leaves the app.
        assertEquals("{\"cba_key\":1,\"result\":false}", callback("CB_Share").toString());
        assertEquals(0, host.outside.size());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm is enough to make it count as installed.
        shadowOf(game.getPackageManager()).installPackage(wechat);
        assertEquals(true, call("CAIsSocialAppInstall", "wechat"));

        call("CAShareToSocial", picture.getPath(), "I scored 120", "Tiny Happy Rotate", "CB_Share", 2);
        tap("WEIXIN");
        assertEquals("{\"cba_key\":2,\"result\":true}", callback("CB_Share").toString());
        // The outgoing intent wraps the real share intent in EXTRA_INTENT.
        Intent shared = host.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Tiny Happy Rotate", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is followed by a newline and the game's download link.
        assertEquals("I scored 120\n" + call("CAGetAppURL"), shared.getStringExtra(Intent.EXTRA_TEXT));

        call("CAShareToSocial", picture.getPath(), "I scored 120", "Tiny Happy Rotate", "CB_Share", 3);
        // Dismissing the board with back reports result false.
        host.back();
        assertEquals("{\"cba_key\":3,\"result\":false}", callback("CB_Share").toString());

        // CAShareToOneSocial takes the title before the text, so the subject here is the score
        // text.
        call("CAShareToOneSocial", "timeline", "Tiny Happy Rotate", "I scored 120", picture.getPath(), "CB_One", 4);
        assertEquals("{\"cba_key\":4,\"result\":true}", callback("CB_One").toString());
        shared = host.outside.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I scored 120", shared.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Taps the network named on the share board. */
    private void tap(String network) {
        // Assumes the latest dialog is the share board, an AlertDialog whose list holds the
        // network names.
        ListView board = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < board.getCount(); i++) {
            if (board.getItemAtPosition(i).toString().equals(network)) {
                // The row's position is also given as its id; every row whose name matches is
                // clicked.
                board.performItemClick(board.getChildAt(i), i, i);
            }
        }
        // Lets the work started by the click finish before the callback is read.
        host.settle();
    }
}
