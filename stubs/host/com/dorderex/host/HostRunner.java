package com.dorderex.host;

import com.dorderex.TinyHappyRotate.UnityDordeRexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The start: plays the Unity game's part. It starts the stand-in game and payment servers on loopback, points
 * the SDK at them, launches {@link UnityDordeRexActivity} under Robolectric and runs the script named by the
 * property {@code script} (default {@code stubs/host/example.txt}), one step a line:
 * <pre>
 * CAInit 7 secret false true true true true 1 false 0   a method of the activity and its arguments
 * click NAME | type NAME TEXT | item NAME POSITION | back   the person's part, in the topmost window
 * location LAT LNG | shake | push JSON | open-push | time MS | picture FILE | js NAME METHOD ARGS...
 * shot FILE.png                                         a picture of the topmost window
 * # ...                                                 a comment
 * </pre>
 * Each {@code UnitySendMessage} is printed as one line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRunner {

    @Test
    public void run() throws Exception {
        Servers servers = Servers.start();
        try {
            Host host = new Host();
            UnityDordeRexActivity game = host.launch(UnityDordeRexActivity.class);
            File script = new File(System.getProperty("script", "stubs/host/example.txt"));
            for (String line : Files.readAllLines(script.toPath(), StandardCharsets.UTF_8)) {
                List<String> words = Args.split(line.trim());
                if (words.isEmpty() || words.get(0).startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                step(host, game, words.get(0), words.subList(1, words.size()).toArray(new String[0]));
            }
        } finally {
            servers.stop();
        }
    }

    private static void step(Host host, UnityDordeRexActivity game, String verb, String[] a) throws Exception {
        switch (verb) {
            case "click": host.click(a[0]); break;
            case "type": host.type(a[0], a.length > 1 ? a[1] : ""); break;
            case "item": host.clickItem(a[0], Integer.parseInt(a[1])); break;
            case "back": host.back(); break;
            case "shot": host.shot(new File(a[0])); break;
            case "location": host.location(Double.parseDouble(a[0]), Double.parseDouble(a[1])); break;
            case "shake": host.shake(); break;
            case "push": host.push(a[0]); break;
            case "open-push": host.openPush(); break;
            case "time": host.passTime(Long.parseLong(a[0])); break;
            case "picture": host.answer(new File(a[0])); break;
            case "js": host.js(a[0], a[1], java.util.Arrays.copyOfRange(a, 2, a.length)); break;
            default:
                Object result = host.call(game, verb, a);
                if (result != null) {
                    System.out.println("= " + result);
                }
        }
    }
}
