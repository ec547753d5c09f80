/*
 * Starts a one-shot sound or a repeating vibration and returns the MediaPlayer or Vibrator, which
 * the caller keeps and later passes to stopSound or cancelVibrate.
 */
package com.seltarel.timelogger.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

public class SoundVibrateUtil {

    public static MediaPlayer playSound(Context context, int soundResId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, soundResId);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
        return mediaPlayer;
    }

    public static Vibrator vibrate(Context context) {
        Vibrator myVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {100, 10, 100, 600};   // 停止 开启 停止 开启
        // Repeat index 0 loops the whole pattern until cancel is called on this Vibrator.
        myVibrator.vibrate(pattern, 0);
        return myVibrator;
    }

    /**
     * The player is released after stopping, so it cannot be reused; errors are printed, not
     * thrown.
     */
    public static void stopSound(MediaPlayer mediaPlayer) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelVibrate(Vibrator myVibrator) {
        try {
            if (myVibrator != null) {
                myVibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
