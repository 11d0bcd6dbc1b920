// Stand-in for Unity's UnityPlayer: an empty view with no engine; it prints and keeps what is sent to the game.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** Every message sent to the game, as "gameObject method message", in order. */
    public static final List<String> sentMessages = Collections.synchronizedList(new ArrayList<String>());

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + " " + method + " " + message;
        // Kept and printed only; Unity would call the method.
        sentMessages.add(line);
        System.out.println(line);
    }

    /** There is no engine to pause or resume here. */
    public void pause() {
    }

    public void resume() {
    }
}
