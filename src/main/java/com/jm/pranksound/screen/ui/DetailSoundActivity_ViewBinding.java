/*
 * Looks up each annotated view of DetailSoundActivity by id under a root view and stores it in the
 * matching public field, and unbind clears those fields again. Each lookup checks both presence
 * and type and names the field in its error text, so a layout missing one of these ids fails at
 * bind time rather than later. Only the fourteen annotated fields are covered; the ad containers
 * are found separately in initViews.
 */
package com.jm.pranksound.screen.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.entertainment.pranksound.R;
import com.skyfishjy.library.RippleBackground;

public class DetailSoundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the binding can clear the same activity's fields; null afterwards.
   */
  private DetailSoundActivity target;

  @UiThread
  public DetailSoundActivity_ViewBinding(DetailSoundActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailSoundActivity_ViewBinding(DetailSoundActivity target, View source) {
    this.target = target;

    target.tvAppBar = Utils.findRequiredViewAsType(source, R.id.tv_title_appbar, "field 'tvAppBar'", TextView.class);
    target.btnFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite, "field 'btnFavorite'", ImageButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.lnSetTime = Utils.findRequiredViewAsType(source, R.id.ln_menu_set_time, "field 'lnSetTime'", LinearLayout.class);
    target.btnEndTime = Utils.findRequiredViewAsType(source, R.id.btn_end_time, "field 'btnEndTime'", LinearLayout.class);
    target.tvTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_time_set, "field 'tvTimeSet'", TextView.class);
    target.switchCompatLoop = Utils.findRequiredViewAsType(source, R.id.switch_cb_loop, "field 'switchCompatLoop'", SwitchCompat.class);
    target.switchCBVibrate = Utils.findRequiredViewAsType(source, R.id.switch_cb_vibrate, "field 'switchCBVibrate'", SwitchCompat.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    target.tvTextDelayTitle = Utils.findRequiredViewAsType(source, R.id.tv_text_delay_title, "field 'tvTextDelayTitle'", TextView.class);
    target.tvTextTimeDelay = Utils.findRequiredViewAsType(source, R.id.tv_text_time_delay, "field 'tvTextTimeDelay'", TextView.class);
    target.rippleBackground = Utils.findRequiredViewAsType(source, R.id.content, "field 'rippleBackground'", RippleBackground.class);
    target.volumeSeekbar = Utils.findRequiredViewAsType(source, R.id.seekBar_volume, "field 'volumeSeekbar'", SeekBar.class);
    target.imgPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_play_pause, "field 'imgPlayPause'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSoundActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.tvAppBar = null;
    target.btnFavorite = null;
    target.btnBack = null;
    target.lnSetTime = null;
    target.btnEndTime = null;
    target.tvTimeSet = null;
    target.switchCompatLoop = null;
    target.switchCBVibrate = null;
    target.ivMusic = null;
    target.tvTextDelayTitle = null;
    target.tvTextTimeDelay = null;
    target.rippleBackground = null;
    target.volumeSeekbar = null;
    target.imgPlayPause = null;
  }
}
