/*
 * Fills SoundActivity's three @BindView fields by looking up each id in a source view.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind clears the
 * fields.
 */
package com.jm.pranksound.screen.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jm.entertainment.pranksound.R;

import butterknife.internal.Utils;

public class SoundActivity_ViewBinding implements Unbinder {

	private SoundActivity target;

	@UiThread
	public SoundActivity_ViewBinding(SoundActivity target) {
		// The one-argument form searches the activity's whole window, starting from its decor
		// view.
		this(target, target.getWindow().getDecorView());
	}


	@UiThread
	public SoundActivity_ViewBinding(SoundActivity target, View source) {
		this.target = target;
		target.btnFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite, "field 'btnFavorite'", ImageButton.class);
		target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
		target.tvTitleAppbar = Utils.findRequiredViewAsType(source, R.id.tv_title_appbar, "field 'tvTitleAppbar'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SoundActivity target = this.target;
		// Bindings can be cleared only once; a second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnFavorite = null;
		target.btnBack = null;
		target.tvTitleAppbar = null;
	}
}
