package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.fail;

import com.dorderex.host.Host;
import com.dorderex.host.Servers;
import com.dorderex.sdk.android.code.util.Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's activity in its host, against the stand-in servers on loopback, as the Unity game uses it. The SDK
 * keeps process-wide singletons, so each test class runs in a JVM of its own with one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class GameTest {

    /**
     * The game id used both on the server and in CAInit.
     */
    protected static final int GAME = 7;

    protected Servers servers;
    protected Host host;
    protected UnityDordeRexActivity game;

    @Before
    public void startGame() throws Exception {
        servers = Servers.start();
        host = new Host();
        game = host.launch(UnityDordeRexActivity.class);
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** CAInit as the game calls it: sandbox, embedded UI, challenges, toasts, debug, portrait, no stake. */
    protected void init() throws Exception {
        call("CAInit", GAME, "secret", false, true, true, true, true, 1, false, 0);
    }

    /** Logs in on the SDK's login screen to an account made on the server, named nick; gives its uid. */
    protected int login(String nick) throws Exception {
        // Every call makes the same account name, so login works only once per test.
        int uid = servers.game.addAccount("player1", Util.getMD5("secret1"), nick);
        call("CAShowLoginLayer");
        host.click("tv_dorderex");
        host.type("et_user_name", "player1");
        host.type("et_password", "secret1");
        host.click("btn_login");
        return uid;
    }

    /** Calls a method of the game's activity as the Unity game does, and waits until nothing is in flight. */
    protected Object call(String method, Object... args) throws Exception {
        // Unity passes every argument as a string; String.valueOf gives "true", "7" and the like.
        String[] words = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            words[i] = String.valueOf(args[i]);
        }
        return host.call(game, method, words);
    }

    /** The messages of every callback named funcName sent to the game so far, in order. */
    protected List<JsonElement> callbacks(String funcName) {
        List<JsonElement> found = new ArrayList<>();
        // Loader threads add messages too, so reading is done under the list's lock.
        synchronized (UnityPlayer.sentMessages) {
            for (String line : UnityPlayer.sentMessages) {
                // Each sent line has a prefix before its JSON; a line without '{' would make
                // substring throw.
                JsonObject json = JsonParser.parseString(line.substring(line.indexOf('{'))).getAsJsonObject();
                if (json.get("funcName").getAsString().equals(funcName)) {
                    found.add(json.get("message"));
                }
            }
        }
        return found;
    }

    /** The message of the last callback named funcName; fails when there is none. */
    protected JsonElement callback(String funcName) {
        List<JsonElement> found = callbacks(funcName);
        if (found.isEmpty()) {
            // fail throws, so the get below never sees an empty list.
            fail("no " + funcName + " in " + UnityPlayer.sentMessages);
        }
        return found.get(found.size() - 1);
    }

    /** The "json" part of the last callback named funcName that carries a cba_key. */
    protected JsonObject json(String funcName) {
        return callback(funcName).getAsJsonObject().getAsJsonObject("json");
    }
}
