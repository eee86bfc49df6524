/*
 * Shared error listener that forwards MediaPlayer errors to VibrationFragment.onPlayerError.
 * Returning false leaves the error unhandled, so the player then calls its completion listener.
 */
package app.listeners.fragments;

import android.media.MediaPlayer;

public final class VibrationErrorListener implements MediaPlayer.OnErrorListener {
    public static final VibrationErrorListener INSTANCE = new VibrationErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VibrationFragment.onPlayerError(mediaPlayer, what, extra);
        return false;
    }
}
