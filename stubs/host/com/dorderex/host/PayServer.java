// Stand-in for the payment web server (pay page, price details, order check), on loopback; every order is unpaid.
package com.dorderex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the paths {@code pay/UrlContainer} builds, with the parameters {@code CAPayHandler} and
 * {@code CAPayActivity} send. Prices come from a small catalogue; an order is paid only after a test's
 * own {@link #markPaid(String)}.
 */
public final class PayServer {

    /** sku → name, price, price string, description. */
    private final Map<String, String[]> catalogue = new LinkedHashMap<>();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    private PayServer() {
        catalogue.put("remove_ads", new String[]{"Remove Ads", "0.99", "$0.99", "Plays without ads"});
    }

    public static PayServer start() throws IOException {
        PayServer s = new PayServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.server.createContext("/payment/confirm", s::confirm);
        s.server.createContext("/payment/details", s::details);
        s.server.createContext("/payment/archived", s::archived);
        s.server.createContext("/payment/restore", s::restore);
        s.server.createContext("/payment/wechat/pause", e -> send(e, 200, "text/html", "<html><body>The payment could not be started</body></html>"));
        s.server.start();
        return s;
    }

    /** The base URL, for the property {@code dorderex.pay.url}. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Test hook: the order check then finds this order paid. */
    public void markPaid(String orderId) {
        paid.add(orderId);
    }

    /** The pay page (lg, sku, gid, cnl, imei): lists the sku; Robolectric's WebView runs no script. */
    private void confirm(HttpExchange e) throws IOException {
        String sku = query(e).get("sku");
        String[] item = catalogue.get(sku);
        send(e, 200, "text/html", "<html><body><p>" + sku + (item == null ? ": unknown" : ": " + item[0] + " " + item[2])
                + "</p></body></html>");
    }

    /** Details of the comma-separated skus, keyed by sku; unknown skus get no entry. */
    private void details(HttpExchange e) throws IOException {
        JsonObject result = new JsonObject();
        String skus = query(e).get("sku");
        for (String sku : skus == null ? new String[0] : skus.split(",")) {
            String[] item = catalogue.get(sku);
            if (item != null) {
                JsonObject detail = new JsonObject();
                detail.addProperty("name", item[0]);
                detail.addProperty("price", item[1]);
                detail.addProperty("priceStr", item[2]);
                detail.addProperty("description", item[3]);
                result.add(sku, detail);
            }
        }
        send(e, 200, "application/json", result.toString());
    }

    /** The order check: a 2xx status only for an order a test marked paid. */
    private void archived(HttpExchange e) throws IOException {
        String order = query(e).get("order");
        boolean isPaid = order != null && paid.contains(order);
        JsonObject result = new JsonObject();
        result.addProperty("order", order);
        result.addProperty("success", isPaid);
        send(e, isPaid ? 200 : 402, "application/json", result.toString());
    }

    /** Restore: the orders tests marked paid. */
    private void restore(HttpExchange e) throws IOException {
        JsonArray orders = new JsonArray();
        for (String order : paid) {
            orders.add(order);
        }
        send(e, 200, "application/json", orders.toString());
    }

    private static Map<String, String> query(HttpExchange e) {
        Map<String, String> params = new HashMap<>();
        String query = e.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange e, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        e.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }
}
