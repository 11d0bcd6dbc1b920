/*
 * Holds payment settings set through chained setters and builds the matching PayHandler on demand.
 * The constructor requires a non-null Context and takes its package name as the default, which
 * setPackageName can replace. getHandler loads a handler class by name for the chosen platform,
 * creates it with its no-argument constructor, passes this config to it and caches it for later
 * calls.
 */
package com.dorderex.android.pay;

import android.content.Context;
import android.util.Log;

import com.dorderex.android.pay.base.PayHandler;

import java.util.List;

/**
 * 支付配置
 */
public class DorderexPayConfig {

    private Context mContext;

    private DorderexPay.PayPlatform payPlatform;

    private Object platformInfo;

    private List<String> consumptionSkus; //建议反复购买的商品SKU

    private PayHandler handler;

    private String packageName;

    /**
     * Debug defaults to true, so URLs built from this config use the debug base until
     * setDebug(false) is called.
     */
    private boolean isDebug = true;


    public DorderexPayConfig(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        } else {
            this.mContext = context;
            this.packageName = mContext.getPackageName();
        }
    }

    /**
     * 创建默认配置
     */
    public static DorderexPayConfig createDefault(Context context){
        return new DorderexPayConfig(context).setPayPlatform(DorderexPay.PayPlatform.DORDEREX);
    }

    /**
     * 设置支付平台
     */
    public DorderexPayConfig setPayPlatform(DorderexPay.PayPlatform payPlatform){
        this.payPlatform = payPlatform;
        return this;
    }

    /**
     * 是否为开发模式, <p>默认为true</p>
     */
    public DorderexPayConfig setDebug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    /**
     * 设置建议可重复购买的商品SKU列表
     */
    public DorderexPayConfig setConsumptionSkus(List<String> consumptionSkus) {
        this.consumptionSkus = consumptionSkus;
        return this;
    }

    /**
     * 设置平台参数
     * @param platformInfo  参数
     */
    public <T> DorderexPayConfig setPlatformInfo(T platformInfo) {
        this.platformInfo = platformInfo;
        return this;
    }

    /**
     * 自定义包名
     */
    public DorderexPayConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    protected Context getContext() {
        return mContext;
    }

    public DorderexPay.PayPlatform getPayPlatform() {
        return payPlatform;
    }

    /**
     * 获取对应的支付Handler
     */
    public PayHandler getHandler() {
        if (handler == null) {
            Class payHandlerClass = null;
            try {
                // If no platform was set, the switch throws on the null enum. That case and a
                // missing or wrong class both land in the catch, which logs and leaves handler
                // null, so the next call tries again.
                switch (payPlatform){
                    case DORDEREX:
                        payHandlerClass = Class.forName("com.dorderex.android.pay.CAPayHandler");
                        break;
                    case GOOGLE:
                        payHandlerClass = Class.forName("com.dorderex.android.pay.GPPayHandler");
                        break;
                }
                handler = (PayHandler) payHandlerClass.newInstance();
                handler.setConfig(this);
            } catch (Exception e) {
                Log.e("CAPay", "未配置" + payPlatform + "平台参数");
                e.printStackTrace();
            }
        }
        return handler;
    }

    public List<String> getConsumptionSkus() {
        return consumptionSkus;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public  <T> T getPlatformInfo(T defInfo) {
        // The stored value is cast unchecked to the caller's type, so a mismatch surfaces as
        // ClassCastException where the result is used; defInfo is returned only when nothing was
        // set.
        return platformInfo != null ? (T) platformInfo : defInfo;
    }

    public String getPackageName() {
        return packageName;
    }
}
