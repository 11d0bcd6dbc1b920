/*
 * Drives purchases through IabHelper without calling init. A price query and a buy of an unowned
 * item produce no callback, and the buy shows a failure dialog. A restore reports CB_Buy only
 * after the item has been marked owned.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorderex.TinyHappyRotate.util.IabHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Job 28: Google Play purchase through the billing stand-in; only an item the account owns is restored. */
public class GooglePlayTest extends GameTest {

    @Test
    public void onlyAnOwnedItemIsRestored() throws Exception {
        call("IAPQueryPrice", "remove_ads");
        // The query sends no CB_QueryPrice at all.
        assertTrue(callbacks("CB_QueryPrice").isEmpty());

        call("IAPBuy", "remove_ads");
        TextView message = (TextView) host.topWindow().findViewById(android.R.id.message);
        // The failed buy shows a dialog in the top window whose message begins with this text.
        assertTrue(message.getText().toString().startsWith("Transaction is failed!"));

        call("IAPRestorePurchases");
        assertTrue(callbacks("CB_Buy").isEmpty());

        // Marks remove_ads as owned, so the next restore finds it and reports it with the
        // GOOGLEPLAY service.
        IabHelper.markOwnedForTest("remove_ads");
        call("IAPRestorePurchases");
        JsonObject buy = callback("CB_Buy").getAsJsonObject();
        assertEquals("GOOGLEPLAY", buy.get("service").getAsString());
        assertEquals("remove_ads", buy.get("sku").getAsString());
    }
}
