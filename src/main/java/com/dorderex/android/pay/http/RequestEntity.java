/*
 * Pairs a URL with its query parameters for HttpHelper and builds the common parameter map.
 */
package com.dorderex.android.pay.http;

import android.content.Context;

import com.dorderex.android.common.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Http 请求：地址和参数
 */
public class RequestEntity {

    private String url;
    private Map<String, Object> params;

    public RequestEntity(String url, Map<String, Object> params) {
        this.url = url;
        // Stores the caller's map reference, so later changes to that map show up in the request.
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * 公共参数：游戏ID、渠道号、语言、设备ID
     */
    public static Map<String, Object> getDefaultParams(Context context, int gameId, String channel, int languageCode) {
        // Keys gid, cnl, lg and imei; being a HashMap, their order in the encoded query is not
        // fixed.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("gid", gameId);
        params.put("cnl", channel);
        params.put("lg", languageCode);
        params.put("imei", Util.getDeviceId(context));
        return params;
    }
}
