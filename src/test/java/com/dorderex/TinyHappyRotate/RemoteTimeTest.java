/*
 * Asks the server for its time and checks the reply against the local clock read before and after
 * the call.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Job 30: the server's time and the round trip's delay. */
public class RemoteTimeTest extends GameTest {

    @Test
    public void givesServerTimeAndDelay() throws Exception {
        init();

        long before = System.currentTimeMillis();
        call("CAGetRemoteTime", "CB_Time", 1);
        long after = System.currentTimeMillis();

        JsonObject time = json("CB_Time");
        long ts = time.get("ts").getAsLong();
        int delay = time.get("delay").getAsInt();
        // The server clock is the local clock here, so ts must lie between the two readings.
        assertTrue(ts + " in [" + before + ", " + after + "]", before <= ts && ts <= after);
        // The delay can be no longer than the whole call took.
        assertTrue(delay + " <= " + (after - before), 0 <= delay && delay <= after - before);
        assertFalse(time.has("fixed"));
    }
}
