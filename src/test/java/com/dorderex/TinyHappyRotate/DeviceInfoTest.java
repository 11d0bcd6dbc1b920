/*
 * Fixes the device id, default locale and time zone, then reads them back through the game's
 * calls. Last, it checks that CAOnError shows its argument as a toast.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;

/** Job 32: device id, language, time zone, and the error toast. */
public class DeviceInfoTest extends GameTest {

    @Test
    public void reportsTheDeviceAndShowsErrors() throws Exception {
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c1e27b4d608");
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));

        // Before init the language comes back as "zh"; after init, the same locale gives "zh-CN".
        assertEquals("zh", call("CAGetLanguage"));
        init();

        assertEquals("5f3a9c1e27b4d608", call("CAGetDeviceID"));
        assertEquals("zh-CN", call("CAGetLanguage"));
        // Asia/Tokyo is nine hours ahead of UTC, so 9 is returned.
        assertEquals(9, call("CAGetTimeZone"));

        call("CAOnError", "{\"code\":10000}");
        // The error text is shown unchanged as the toast.
        assertEquals("{\"code\":10000}", ShadowToast.getTextOfLatestToast());
    }
}
