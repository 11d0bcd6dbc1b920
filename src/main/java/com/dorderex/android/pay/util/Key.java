/*
 * Shared constants: OS_ANDROID is 1, the EXTRA_ names are longer string keys, and the URL_ names,
 * marked as URL keys, are short parameter names such as tk for the token.
 */
package com.dorderex.android.pay.util;

/**
 * 公共Key
 */
public interface Key {

    final static int OS_ANDROID = 1;

    final static String EXTRA_GID = "game_id";
    final static String EXTRA_CHANNEL = "channel";
    final static String EXTRA_SKU = "sku";
    final static String EXTRA_TOKEN = "token";
    final static String EXTRA_PKG = "package";
    final static String EXTRA_LANG = "language";

    // Url Key
    final static String URL_CHANEL = "cnl";
    final static String URL_GID = "gid";
    final static String URL_IMEI = "imei";
    final static String URL_LANG = "lg";
    final static String URL_OS = "os";
    final static String URL_SIGN = "sign";
    final static String URL_SKU = "sku";
    final static String URL_TOKEN = "tk";
    final static String URL_ORDER = "order";

}
