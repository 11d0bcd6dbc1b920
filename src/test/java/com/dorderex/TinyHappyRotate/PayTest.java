package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Job 27: pay through the DorderexPay page; only an order the pay server finds paid reaches the game, and not when
 * the payment was canceled; an unknown sku has no price.
 */
public class PayTest extends GameTest {

    @Test
    public void onlyAPaidOrderIsReported() throws Exception {
        init();
        call("InitCAPay", false);

        call("IAPQueryPrice", "gold_pack");
        assertTrue(callbacks("CB_QueryPrice").isEmpty());
        call("IAPQueryPrice", "remove_ads");
        JsonObject price = callback("CB_QueryPrice").getAsJsonObject();
        assertEquals("Remove Ads", price.get("name").getAsString());
        assertEquals("$0.99", price.get("priceStr").getAsString());

        call("IAPBuy", "remove_ads");
        Uri page = Uri.parse(shadowOf((WebView) host.find("webView")).getLastLoadedUrl());
        assertEquals("/payment/confirm", page.getPath());
        assertEquals("7", page.getQueryParameter("gid"));
        assertEquals("remove_ads", page.getQueryParameter("sku"));

        host.js("CAPay", "setPayResult", "1", "order-1", "{\"sku\":\"remove_ads\"}");
        assertTrue(callbacks("CB_Buy").isEmpty());

        servers.pay.markPaid("order-1");
        host.js("CAPay", "setPayResult", "2", "order-1", "{\"sku\":\"remove_ads\"}");
        assertTrue(callbacks("CB_Buy").isEmpty());
        host.js("CAPay", "setPayResult", "1", "order-1", "{\"sku\":\"remove_ads\"}");
        JsonObject buy = callback("CB_Buy").getAsJsonObject();
        assertEquals("remove_ads", buy.get("sku").getAsString());
        assertEquals(1, buy.get("status").getAsInt());
    }
}
