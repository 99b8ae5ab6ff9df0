/*
 * Keeps one process-wide Ringtone, so a ring started from one place can be stopped from another.
 * init stores the application context as a fallback for callers that pass none.
 * playDefaultRingtone looks up the default ringtone and starts it, and stopRingtone stops it and
 * forgets it.
 */
package com.garvoro.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

/**
 * Rings the phone's default ringtone until stopped, when the watch asks to find the phone.
 */
public class RingtonePlayer {

    private static volatile RingtonePlayer mRingtonePlayer;
    private Context context;
    private Ringtone ringtone;

    public static RingtonePlayer getInstance() {
        if (mRingtonePlayer == null) {
            synchronized (RingtonePlayer.class) {
                if (mRingtonePlayer == null) {
                    mRingtonePlayer = new RingtonePlayer();
                }
            }
        }
        return mRingtonePlayer;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void playDefaultRingtone(Context context) {
        // A ring already sounding is left alone, so repeated requests do not start overlapping
        // rings.
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        Context c = context != null ? context : this.context;
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(c, uri);
        // getRingtone may return null; then nothing plays.
        if (ringtone == null) {
            return;
        }
        // The alarm stream, so the phone rings even when set to silent.
        ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
        // Looping needs Android 9 (API 28); before that the ringtone plays once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.setLooping(true);
        }
        ringtone.play();
    }

    public void stopRingtone() {
        if (ringtone != null) {
            ringtone.stop();
            // Cleared so the next play call looks the ringtone up again instead of reusing a
            // stopped one.
            ringtone = null;
        }
    }
}
