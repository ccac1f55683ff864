package app.rallenix.ui;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Helpers for the hole screen.
 */
public final class RoundUtils extends HolePanel {
    /**
     * One short buzz, so a stroke counted without looking (volume-up, the stroke buttons) is felt.
     */
    public static void vibrateOnce(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VibrationEffect.createOneShot(40L, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
