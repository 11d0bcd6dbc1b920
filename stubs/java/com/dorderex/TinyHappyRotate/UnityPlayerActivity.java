// Stand-in for the activity Unity exports into the game's package: it holds and shows the UnityPlayer.
package com.dorderex.TinyHappyRotate;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/** The player is paused by UnityDordeRexActivity.onPause, which decides when; resuming is done here. */
public class UnityPlayerActivity extends Activity {
    /**
     * Unlike Unity's own activity, nothing here shuts the player down when the activity is
     * destroyed.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }
}
