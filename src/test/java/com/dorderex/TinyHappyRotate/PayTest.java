package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorderex.android.pay.base.JSInterface;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.FutureTask;

/**
 * Job 27: pay through the DorderexPay page; only an order the pay server finds paid reaches the game, and not when
 * the payment was canceled; an unknown sku has no price.
 */
public class PayTest extends GameTest {

    @Test
    public void onlyAPaidOrderIsReported() throws Exception {
        init();
        call("InitCAPay", false);

        // While the pay service cannot be bound, a purchase ends and takes its progress dialog away
        ComponentName service = new ComponentName(game, "com.dorderex.sdk.android.code.DorderexService");
        game.getPackageManager().setComponentEnabledSetting(service,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        call("IAPBuy", "remove_ads");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Re-enabling the service lets the later purchase bind and open the pay page.
        game.getPackageManager().setComponentEnabledSetting(service,
                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);

        // An unknown sku gets no CB_QueryPrice callback at all, not an empty one.
        call("IAPQueryPrice", "gold_pack");
        assertTrue(callbacks("CB_QueryPrice").isEmpty());
        call("IAPQueryPrice", "remove_ads");
        JsonObject price = callback("CB_QueryPrice").getAsJsonObject();
        assertEquals("Remove Ads", price.get("name").getAsString());
        assertEquals("$0.99", price.get("priceStr").getAsString());

        login("Buyer");
        call("IAPBuy", "remove_ads");
        // The page carries the game id and the sku as query parameters.
        Uri page = Uri.parse(shadowOf((WebView) host.find("webView")).getLastLoadedUrl());
        assertEquals("/payment/confirm", page.getPath());
        assertEquals("7", page.getQueryParameter("gid"));
        assertEquals("remove_ads", page.getQueryParameter("sku"));
        // The bridge must give the page the same access token the login stored in the user_info
        // preferences.
        assertEquals(host.app().getSharedPreferences("user_info", 0).getString("access_token", ""),
                host.js("CAPay", "getAccessToken"));

        // The page's script calls the bridge on the WebView's own thread, not the main one
        WebView web = (WebView) host.find("webView");
        JSInterface bridge = (JSInterface) shadowOf(web).getJavascriptInterface("CAPay");
        // A FutureTask is used so get() rethrows, in the test, anything the bridge throws on the
        // other thread.
        FutureTask<Void> script = new FutureTask<>(() -> {
            bridge.fillScreen();
            return null;
        });
        new Thread(script).start();
        script.get();
        // The width is read only after settling, since fillScreen was called off the main thread.
        host.settle();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().width);

        // A link to another site leaves the bridge to the pay server's own pages
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/");
        assertNull(shadowOf(web).getJavascriptInterface("CAPay"));
        // Going back to a pay server page brings the bridge back.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, servers.pay.url() + "/payment/confirm?sku=remove_ads");
        assertNotNull(shadowOf(web).getJavascriptInterface("CAPay"));

        // A result of 1 is not enough while the pay server has not marked the order paid.
        host.js("CAPay", "setPayResult", "1", "order-1", "{\"sku\":\"remove_ads\"}");
        assertTrue(callbacks("CB_Buy").isEmpty());

        servers.pay.markPaid("order-1");
        // Status 2 reports nothing, even for an order the server finds paid.
        host.js("CAPay", "setPayResult", "2", "order-1", "{\"sku\":\"remove_ads\"}");
        assertTrue(callbacks("CB_Buy").isEmpty());
        host.js("CAPay", "setPayResult", "1", "order-1", "{\"sku\":\"remove_ads\"}");
        // Only status 1 on a paid order reaches CB_Buy, once, with the sku from the extra JSON.
        JsonObject buy = callback("CB_Buy").getAsJsonObject();
        assertEquals("remove_ads", buy.get("sku").getAsString());
        assertEquals(1, buy.get("status").getAsInt());
    }
}
