/*
 * Copies a toggle's checked state into the activity's isVibrate flag. When the toggle is switched
 * off, it also cancels the activity's vibrator so any running vibration stops at once.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.jm.pranksound.screen.ui.DetailSoundActivity;

public final class DetailSoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DetailSoundActivity activity;

    public DetailSoundToggleListener(DetailSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.isVibrate = isChecked;
        if (!isChecked) {
            activity.vibrator.cancel();
        }
    }
}
