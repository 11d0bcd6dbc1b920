/*
 * Singleton front end for in-app payment: init stores one DorderexPayConfig, and purchase,
 * querySkuDetails and onActivityResult pass each call on to the PayHandler that the config
 * returns. init must run before getInstance, which throws otherwise. Each forwarding call does
 * nothing when the config yields no handler, and in that case the listener is never called.
 */
package com.dorderex.android.pay;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

/**
 * 支付类
 */
public class DorderexPay {

    private static DorderexPay pay;

    private DorderexPayConfig dorderexPayConfig;

    public enum PayPlatform {
        DORDEREX,
        GOOGLE
    }
    /**
     * 初始化支付SDK
     */
    public static DorderexPay init(DorderexPayConfig payConfig) {
        // Locking on the class means concurrent first calls create only one instance; later calls
        // return the existing instance and ignore their config argument.
        synchronized (DorderexPay.class) {
            if (pay == null)
                pay = new DorderexPay(payConfig);
        }
        return pay;
    }

    public static DorderexPay getInstance(){
        if (pay == null) {
            throw new IllegalArgumentException("DorderexPay must be init with config before using");
        }
        return pay;
    }

    private DorderexPay(DorderexPayConfig dorderexPayConfig) {
        if (dorderexPayConfig == null) {
            throw new IllegalArgumentException("DorderexPayConfig must not be null");
        }

        this.dorderexPayConfig = dorderexPayConfig;

    }

    /**
     * 购买
     */
    public void purchase(Activity activity, String skuId, OnRequestFinishedListener listener) {
        if (dorderexPayConfig.getHandler() != null) {
            dorderexPayConfig.getHandler().purchase(activity, skuId, listener);
        }
    }

    /**
     * 查询商品详情
     * @param skuIds 需要查询的SkuId 如果skuIds为null或为空,则不进行查询
     */
    public void querySkuDetails(OnRequestFinishedListener listener, String... skuIds){
        // A null or empty skuIds list skips the query silently, so the listener gets no callback.
        if (dorderexPayConfig.getHandler() != null && skuIds != null && skuIds.length > 0) {
            dorderexPayConfig.getHandler().queryInventory(Arrays.asList(skuIds), listener);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (dorderexPayConfig.getHandler() != null) {
            dorderexPayConfig.getHandler().handleActivityResult(requestCode, resultCode, data);
        }
    }

    public interface OnRequestFinishedListener{
        void onFinished(boolean isSuccess, String resultJson);
    }

}
