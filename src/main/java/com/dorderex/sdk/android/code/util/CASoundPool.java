/*
 * Plays the SDK's five short sound effects through one shared SoundPool. The first getInstance
 * call builds the singleton, which loads each raw resource and stores the sample id returned by
 * SoundPool under a key constant; playSound later looks that id up by key. The context is used
 * only during that first load, so later calls ignore it.
 */
package com.dorderex.sdk.android.code.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dorderex.sdk.android.code.R;

import java.util.HashMap;
import java.util.Map;

public final class CASoundPool implements SoundPool.OnLoadCompleteListener{

    public static final int SOUND_COIN_KEY = 0;
    public static final int SOUND_SHAKE_KEY = 1;
    public static final int SOUND_OPEN_KEY = 2;
    public static final int SOUND_CLOSE_KEY = 3;
    public static final int SOUND_BUTTON_KEY = 4;

    private static CASoundPool singleton = null;

    private int soundVolume = 1;//0-1

    /**
     * At most 5 streams play at once, all on the music stream.
     */
    private SoundPool soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    private Map<Integer, Integer> soundMap = new HashMap<Integer, Integer>();

    private CASoundPool(Context context) {
        loadSound(context);
    }

    public static CASoundPool getInstance(Context context) {
        if (singleton == null) {
            singleton = new CASoundPool(context);
        }
        return singleton;
    }

    /**
     * Field initializers run before the constructor body, so soundPool and soundMap already exist
     * here.
     */
    private void loadSound(Context context) {
        soundPool.setOnLoadCompleteListener(this);
        soundMap.put(SOUND_COIN_KEY, soundPool.load(context, R.raw.dorderex_sdk_coin, 1));
        soundMap.put(SOUND_SHAKE_KEY, soundPool.load(context, R.raw.dorderex_sdk_shake, 1));
        soundMap.put(SOUND_OPEN_KEY, soundPool.load(context, R.raw.dorderex_sdk_open, 2));
        soundMap.put(SOUND_CLOSE_KEY, soundPool.load(context, R.raw.dorderex_sdk_close, 2));
        soundMap.put(SOUND_BUTTON_KEY, soundPool.load(context, R.raw.dorderex_sdk_btn, 1));
    }

    public void playSound(int key) {
        // A key other than the five constants yields a null id, which fails when unboxed. The int
        // volume is used for both channels, with priority 0, no looping and normal rate.
        soundPool.play(soundMap.get(key), soundVolume, soundVolume, 0, 0, 1.0f);
    }

    public int getSoundVolume() {
        return soundVolume;
    }

    public void setSoundVolume(int soundVolume) {
        this.soundVolume = soundVolume;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
}
