/*
 * Declares the calls a web page in a WebView can make into the app: closing and resizing the page,
 * reporting a pay result, reading channel, game, OS, device, token and language values, showing a
 * toast and reporting a chosen pay platform. Android requires @JavascriptInterface for a method to
 * be reachable from JavaScript once an implementation is registered with addJavascriptInterface.
 */
package com.dorderex.android.pay.base;

import android.webkit.JavascriptInterface;

/**
 * web接口
 */
public interface JSInterface {


    /**
     * 关闭页面
     */
    @JavascriptInterface
    void close();

    /**
     * webview填满父窗口
     */
    @JavascriptInterface
    void fillScreen();

    /**
     * 提供页面包自适应
     */
    @JavascriptInterface
    void wrapContent();

    /**
     * 设置支付结果
     */
    @JavascriptInterface
    void setPayResult(int resultCode, String orderId, String resultParams);

    /**
     * 获取渠道号
     */
    @JavascriptInterface
    String getChannel();

    /**
     * 获取游戏ID
     */
    @JavascriptInterface
    int getGameId();

    /**
     * 获取系统类型
     */
    @JavascriptInterface
    int getOS();

    /**
     * 获取父ID
     */
    @JavascriptInterface
    String getDeviceId_2();

    /**
     * 获取父Token
     */
    @JavascriptInterface
    String getAccessToken();

    /**
     * Returns the language as an int code.
     */
    @JavascriptInterface
    int getLanguageCode();

    /**
     * 显示Toast
     */
    @JavascriptInterface
    void showToast(int resultCode, String msg);

    /**
     * 点击支付平台
     * @param platformJson 支付平台JSON字符串
     */
    @JavascriptInterface
    void onClickPayPlatform(String platformJson);
}
