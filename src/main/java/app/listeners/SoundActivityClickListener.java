/*
 * Click handler that closes the held SoundActivity through its closeScreen method, whichever view
 * was clicked.
 */
package app.listeners;

import android.view.View;

import com.jm.pranksound.screen.ui.SoundActivity;

public final class SoundActivityClickListener implements View.OnClickListener {
    public final SoundActivity activity;

    public SoundActivityClickListener(SoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.closeScreen();
    }
}
