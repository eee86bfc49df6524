/*
 * Passes each clicked popup menu item to the held DetailSoundActivity's onTimerItemSelected. It
 * always returns false, which reports the click as not consumed.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jm.pranksound.screen.ui.DetailSoundActivity;

public final class DetailSoundMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DetailSoundActivity activity;

    public DetailSoundMenuListener(DetailSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.activity.onTimerItemSelected(menuItem);
        return false;
    }
}
