package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 13: the game stores a value and reads it back; not logged in is an error. */
public class KeyValueTest extends GameTest {

    @Test
    public void setAndGetAValue() throws Exception {
        init();
        call("CASetKV", "progress", "{\"level\":3}", "CB_Set", 1);
        // 10010 before the user center has been shown.
        assertEquals(10010, json("CB_Set").get("code").getAsInt());

        call("CAShowUserCenter");
        call("CAHideUserCenter");
        // After the user center has been shown and hidden, the same call succeeds.
        call("CASetKV", "progress", "{\"level\":3}", "CB_Set", 2);
        assertTrue(callback("CB_Set").getAsJsonObject().get("result").getAsBoolean());
        call("CAGetKV", "progress", "CB_Get", 3);
        assertEquals(3, json("CB_Get").get("level").getAsInt());
    }
}
