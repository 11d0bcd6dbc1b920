/*
 * Checks when a stored server address counts as changed: never when nothing is stored, and
 * whenever a stored host or port differs from the one passed in.
 */
package com.dorderex.sdk.android.code.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: a stored server address that differs from the configured one tells that the host changed. */
@RunWith(RobolectricTestRunner.class)
public class CANetworkConfigTest {

    @Test
    public void modifiedOnlyWhenAStoredOverrideDiffers() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been saved yet, so no address is modified.
        assertFalse("nothing stored", CANetworkConfig.isModifiedIP(context, "127.0.0.1", 1));

        CANetworkConfig.saveConfig(context, "127.0.0.1", 1);
        assertFalse(CANetworkConfig.isModifiedIP(context, "127.0.0.1", 1));
        assertTrue("other host", CANetworkConfig.isModifiedIP(context, "127.0.0.2", 1));
        assertTrue("other port", CANetworkConfig.isModifiedIP(context, "127.0.0.1", 2));

        CANetworkConfig.saveConfig(context, "127.0.0.1", 0);
        // A stored port of 0 is still compared, so it differs from port 1.
        assertTrue("a host with port 0 still counts as set", CANetworkConfig.isModifiedIP(context, "127.0.0.1", 1));
    }
}
