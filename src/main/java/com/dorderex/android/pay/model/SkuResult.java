/*
 * Holds one product's details. The constructor turns the price text into a float, so "4.99" gives
 * 4.99f, null or empty gives 0, and non-numeric text throws NumberFormatException.
 */
package com.dorderex.android.pay.model;

import android.text.TextUtils;

/**
 * 商品信息汇报
 */
public class SkuResult {
    public String sku;
    public String name;
    public float price;
    public String priceStr;
    public String desc;

    public SkuResult(String sku, String name, String price, String priceStr, String desc) {
        this.sku = sku;
        this.name = name;
        this.price = TextUtils.isEmpty(price) ? 0 : Float.parseFloat(price);
        this.priceStr = priceStr;
        this.desc = desc;
    }
}
