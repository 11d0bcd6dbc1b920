package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

/** Job 1: the game starts the SDK; the app-start report brings the server's update prompt. */
public class InitTest extends GameTest {

    @Test
    public void appStartReportOffersTheNewVersion() throws Exception {
        // Set before init, so the app-start report carries 9.0.
        servers.game.game(GAME).version = "9.0";

        init();

        assertEquals("1.6.4", call("CAGetVersionString"));
        TextView message = (TextView) host.find("tv_message");
        assertEquals("Version 9.0 is out", message.getText().toString());
    }
}
