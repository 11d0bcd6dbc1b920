/*
 * Integer codes 0 to 6 naming request kinds; each value is distinct, so they can be switched on.
 */
package com.dorderex.android.pay.http;

/**
 * Http 请求类型
 */
public interface HttpMethod {
    final static int GET = 0;
    final static int POST = 1;
    final static int PUT = 2;
    final static int DELETE = 3;
    final static int HEAD = 4;
    final static int APP = 5;
    final static int IMAGE = 6;
}
