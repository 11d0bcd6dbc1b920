// Stand-in for the in-app billing helper's item details; no price list is reachable here, so none is ever made.
package com.dorderex.TinyHappyRotate.util;

public class SkuDetails {
    private String sku;
    private String price;
    private long priceAmountMicros;

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
