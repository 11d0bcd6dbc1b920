/*
 * Schedules one-off and repeated local pushes relative to Robolectric's clock, advances it, and
 * reads which tags have opened the page. Three phases check cancelling, a daily repeat against a
 * one-off, and clearing all pushes with device pushes switched off. The tags found so far are
 * compared in arrival order.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Job 25: local pushes fall due and open the game's page; cancelled, cleared and switched-off ones never come. */
public class LocalPushTest extends GameTest {

    private static final long HOUR = 3600000;

    @Test
    public void duePushesOpenThePage() throws Exception {
        init();
        call("CADelayPush", "energy", "Your energy is full", at("yyyy-MM-dd HH:mm:ss", 1));
        call("CADelayPush", "gift", "A gift is waiting", at("yyyy-MM-dd HH:mm:ss", 2));
        // true makes "daily" fire again after 24 hours, while "once", passed false, fires only
        // once.
        call("CARepeatedPush", "daily", "Come back and play", 0, 0, true, at("HH:mm:ss", 1.5));
        call("CARepeatedPush", "once", "Try the new level", 0, 0, false, at("HH:mm:ss", 2.5));
        call("CACancelPush", "gift");
        host.passTime(3 * HOUR);
        // Due in order at 1, 1.5 and 2.5 hours; the cancelled gift never comes.
        assertEquals("[energy, daily, once]", tags());

        call("CADelayPush", "gift", "A gift is waiting", at("yyyy-MM-dd HH:mm:ss", 2));
        host.passTime(24 * HOUR);
        // The new gift at 2 hours and the second daily arrive; "once" does not repeat.
        assertEquals("[energy, daily, once, gift, daily]", tags());

        call("CADelayPush", "energy", "Your energy is full", at("yyyy-MM-dd HH:mm:ss", 1));
        call("CACleanAllPush");
        call("CASetDevicePushOnOff", false);
        call("CADelayPush", "gift", "A gift is waiting", at("yyyy-MM-dd HH:mm:ss", 1));
        host.passTime(48 * HOUR);
        // Over 48 hours nothing is added: the cleared energy, the daily repeat and the gift set
        // after pushes were switched off all stay silent.
        assertEquals("[energy, daily, once, gift, daily]", tags());
    }

    /** The device's time some hours from now, as the game writes it. */
    private static String at(String pattern, double hours) {
        // Reads Robolectric's clock, so these times move with passTime, and formats them in the
        // default time zone.
        return new SimpleDateFormat(pattern).format(new Date(ShadowSystem.currentTimeMillis() + (long) (hours * HOUR)));
    }

    /**
     * Each CB_PushOpenPage must be of type "tag"; the tags are joined like a List's toString.
     */
    private String tags() {
        List<String> tags = new ArrayList<>();
        for (JsonElement message : callbacks("CB_PushOpenPage")) {
            assertEquals("tag", message.getAsJsonObject().get("type").getAsString());
            tags.add(message.getAsJsonObject().get("message").getAsString());
        }
        return tags.toString();
    }
}
