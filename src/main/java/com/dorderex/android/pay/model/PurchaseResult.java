/*
 * Plain holder of public fields describing one purchase result, with no behaviour of its own.
 */
package com.dorderex.android.pay.model;

/**
 * 购买结果
 */
public class PurchaseResult {

    public String sku;
    public int status;
    public String item;
    public float value;
    public int count;
    public String service;
}
