/*
 * Serves a generated PNG from an HttpServer on loopback and asks CALoadImage to fetch it, a
 * missing path and an empty URL. Each answer arrives on CB_Image with keys 1 to 3. The loader
 * answers from its own threads, so await pumps the host until the callback count reaches the key.
 * The saved file must hold exactly the served bytes.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 26: the game loads a picture by its URL and gets the path of a local copy. */
public class LoadImageTest extends GameTest {

    @Test
    public void loadsThePictureToALocalFile() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port; the URL below reads it back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/avatar.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/avatar.png";
        init();

        call("CALoadImage", url, "CB_Image", 1);
        // The json of a successful load is the path of the local copy, compared byte for byte with
        // the PNG.
        JsonObject loaded = await(1);
        assertEquals(true, loaded.get("result").getAsBoolean());
        assertEquals(url, loaded.get("url").getAsString());
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(Paths.get(loaded.get("json").getAsString())));

        // No context matches /missing.png, so the server answers 404 and the load reports false.
        call("CALoadImage", url.replace("avatar", "missing"), "CB_Image", 2);
        assertEquals(false, await(2).get("result").getAsBoolean());

        call("CALoadImage", "", "CB_Image", 3);
        assertEquals("{\"cba_key\":3,\"result\":false,\"url\":\"\","
                + "\"json\":{\"code\":10086,\"message\":\"url is null or empty\"}}", await(3).toString());
        server.stop(0);
    }

    /** The loader has threads of its own: waits (20 s at most) until the callback with this key has come. */
    private JsonObject await(int key) {
        // Callbacks come in key order, so key n is in once n CB_Image messages exist; the last one
        // is returned, and callback fails if the 20 s pass with none.
        long end = System.currentTimeMillis() + 20000;
        while (callbacks("CB_Image").size() < key && System.currentTimeMillis() < end) {
            host.settle();
        }
        return callback("CB_Image").getAsJsonObject();
    }
}
