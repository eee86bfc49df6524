/*
 * Forwards MediaPlayer errors to DetailSoundActivity.onMediaError through one shared instance.
 * Returning false leaves the error unhandled, so the player then calls its completion listener.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.jm.pranksound.screen.ui.DetailSoundActivity;

public final class DetailSoundErrorListener implements MediaPlayer.OnErrorListener {
    public static final DetailSoundErrorListener INSTANCE = new DetailSoundErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        DetailSoundActivity.onMediaError(mediaPlayer, what, extra);
        return false;
    }
}
