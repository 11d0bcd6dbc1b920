/*
 * Blocking HTTP GET helper. It encodes a parameter map into a query string, appends it to the URL,
 * and reads the whole 2xx response body as a UTF-8 string.
 */
package com.dorderex.android.pay.http;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Http 请求，须在子线程调用
 */
public class HttpHelper {

    /**
     * Applies to both connect and read, in milliseconds.
     */
    private static final int TIMEOUT = 10000;

    /**
     * 以GET方式请求，参数拼在地址后，返回响应内容；连接失败或状态码不是2xx时抛出异常
     */
    public static String execute(RequestEntity entity) throws Exception {
        String query = toUrlEncodedFormParams(entity.getParams());
        // With no parameters, no "?" is appended.
        URL url = new URL(query.length() == 0 ? entity.getUrl() : entity.getUrl() + "?" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        try {
            // getResponseCode performs the request; a 404 becomes an IOException such as "http 404
            // Not Found", and the body of a non-2xx response is not read.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("http " + code + " " + connection.getResponseMessage());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // Decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            // Runs on success and on every exception path.
            connection.disconnect();
        }
    }

    /**
     * 参数编码为 k1=v1&k2=v2，不带"?"
     */
    public static String toUrlEncodedFormParams(Map<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // {a: "x y", b: null} becomes "a=x%20y&b=null" or "b=null&a=x%20y", because the order
            // follows the map's iteration and String.valueOf turns null into "null".
            builder.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
        return builder.toString();
    }
}
