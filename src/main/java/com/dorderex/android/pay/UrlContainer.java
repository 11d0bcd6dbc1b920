/*
 * Builds the payment service endpoints by filling a base address into path templates. Every public
 * getter goes through getUrl, which picks the debug or production base from the config's isDebug
 * flag. For example, PAY_URL becomes the chosen base followed by /payment/confirm.
 */
package com.dorderex.android.pay;

/**
 * 地址
 */
class UrlContainer {

    private static final String DBG_URL = "http://203.0.113.10:11998";

    private static final String PRO_URL = "https://pay-backend.example";

    /**
     * Yields the bare base with a trailing slash.
     */
    private static final String BASE_URL = "%s/";

    private static final String PAY_URL = "%s/payment/confirm";

    private static final String CHECK_URL = "%s/payment/archived";

    private static final String DETAIL_URL = "%s/payment/details";

    private static final String WAITING_URL = "%s/ipaynow/guide";

    private static final String RESTORE_URL = "%s/payment/restore";

    /**
     * Ends with a question mark so the caller can append query parameters directly.
     */
    private static final String ERROR_URL = "%s/payment/wechat/pause?";

    public static String getBaseUrl(DorderexPayConfig dorderexPayConfig){
        return getUrl(dorderexPayConfig, BASE_URL);
    }

    public static String getPayUrl(DorderexPayConfig dorderexPayConfig){
        return getUrl(dorderexPayConfig, PAY_URL);
    }

    public static String getCheckUrl(DorderexPayConfig dorderexPayConfig){
        return getUrl(dorderexPayConfig, CHECK_URL);
    }

    public static String getDetailsUrl(DorderexPayConfig dorderexPayConfig){
        return getUrl(dorderexPayConfig, DETAIL_URL);
    }

    public static String getWaitingUrl(DorderexPayConfig dorderexPayConfig){
        return getUrl(dorderexPayConfig, WAITING_URL);
    }

    public static String getRestoreUrl(DorderexPayConfig dorderexPayConfig){
        return getUrl(dorderexPayConfig, RESTORE_URL);
    }
    public static String getErrorUrl(DorderexPayConfig dorderexPayConfig){
        return getUrl(dorderexPayConfig, ERROR_URL);
    }

    private static String getUrl(DorderexPayConfig dorderexPayConfig, String url) {
        if (dorderexPayConfig.isDebug()) {
            // A dorderex.pay.url system property, when set, replaces the base in both modes; the
            // flag only chooses the fallback.
            return String.format(url, System.getProperty("dorderex.pay.url", DBG_URL));
        } else {
            return String.format(url, System.getProperty("dorderex.pay.url", PRO_URL));
        }
    }
}
