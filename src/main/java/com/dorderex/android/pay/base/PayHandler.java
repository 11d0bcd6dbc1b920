package com.dorderex.android.pay.base;

import android.app.Activity;
import android.content.Intent;

import com.dorderex.android.pay.DorderexPay;
import com.dorderex.android.pay.DorderexPayConfig;

import java.util.List;

/**
 * 支付相关实现
 */
public interface PayHandler {

    /**
     * 配置
     */
    void setConfig(DorderexPayConfig config);

    /**
     * 查询商品
     */
    void queryInventory(List<String> skus, DorderexPay.OnRequestFinishedListener listener);

    /**
     * 购买商品
     */
    void purchase(Activity activity, String skuId, DorderexPay.OnRequestFinishedListener listener);

    /**
     * Receives the host activity's result, as passed on by DorderexPay.onActivityResult.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 恢复购买
     */
    void repurchase(List<String> skus, DorderexPay.OnRequestFinishedListener listener);

    /**
     * 销毁
     */
    void dispose();
}
