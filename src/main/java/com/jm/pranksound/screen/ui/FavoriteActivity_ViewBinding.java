/*
 * Binds FavoriteActivity's four ButterKnife fields and clears them again. The constructor looks
 * each view up by id under the source view and casts it to its declared type, failing if a view is
 * missing or has the wrong type. unbind nulls the same fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.jm.pranksound.screen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.jm.entertainment.pranksound.R;

public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    @UiThread
    public FavoriteActivity_ViewBinding(FavoriteActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        FavoriteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnBack = null;
        target.titleAppBar = null;
        target.lnEmpty = null;
        target.lnGridViewFavorite = null;
    }

    @UiThread
    public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
        this.target = target;
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.titleAppBar = Utils.findRequiredViewAsType(source, R.id.tv_title_appbar, "field 'titleAppBar'", TextView.class);
        target.lnEmpty = Utils.findRequiredViewAsType(source, R.id.ln_empty, "field 'lnEmpty'", LinearLayout.class);
        target.lnGridViewFavorite = Utils.findRequiredViewAsType(source, R.id.ln_list_favorite, "field 'lnGridViewFavorite'", LinearLayout.class);
    }
}
