package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 27's rules: an unknown sku has no price; a canceled payment is not reported even for a paid order. */
public class PayRulesTest extends GameTest {

    @Test
    public void unknownSkuAndCanceledPaymentReachNothing() throws Exception {
        init();
        call("InitCAPay", false);

        call("IAPQueryPrice", "gold_pack");
        assertTrue(callbacks("CB_QueryPrice").isEmpty());

        call("IAPBuy", "remove_ads");
        servers.pay.markPaid("order-2");
        host.js("CAPay", "setPayResult", "2", "order-2", "{\"sku\":\"remove_ads\"}");
        assertTrue(callbacks("CB_Buy").isEmpty());
    }
}
