/*
 * Click handler that closes the held FavoriteActivity through its closeScreen method, whichever
 * view was clicked.
 */
package app.listeners;

import android.view.View;

import com.jm.pranksound.screen.ui.FavoriteActivity;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteActivity activity;

    public FavoriteClickListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.closeScreen();
    }
}
