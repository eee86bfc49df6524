/*
 * Plays one prank sound, looked up by an id from the launching intent, on a detail screen with
 * favorite, loop, vibrate, delay-timer and volume controls. The sound record is read from the app
 * database on a background thread and handed to the views through runOnUiThread, and favorite
 * changes are written back the same way. Every start goes through startPlayback, which releases
 * any existing MediaPlayer first, so at most one player is held in mediaPlayer. When a play ends,
 * onCompletion either starts a fresh player (while held or looping) or resets the UI. Playback,
 * vibration and animations are stopped on back, on stop and on destroy, and the native ad is
 * requested at most once, guarded by isAdLoaded.
 */
package com.jm.pranksound.screen.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.PrankSoundApplication;
import com.skyfishjy.library.RippleBackground;

import app.listeners.DetailSoundErrorListener;
import app.listeners.DetailSoundMenuListener;
import app.listeners.DetailSoundToggleListener;
import app.model.SoundEntity;
import ads.remoteconfig.RemoteConfigUtils;
import app.ads.control.sdk.AdManager;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

public class DetailSoundActivity extends BaseActivity implements BaseActivity.AdListener {


    public ShimmerFrameLayout shimmerContainer;

    /**
     * Keeps the volume seek bar in step with the music stream when the volume changes outside this
     * screen, for example with the hardware keys. It is registered in initViews and unregistered
     * in onDestroy.
     */
    public class ChangeVolumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                initVolumeControl();
            }
        }
    }

    // UI
    @BindView(R.id.tv_title_appbar)
    public TextView tvAppBar;
    @BindView(R.id.btn_favorite)
    public ImageButton btnFavorite;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.ln_menu_set_time)
    public LinearLayout lnSetTime;
    @BindView(R.id.btn_end_time)
    public LinearLayout btnEndTime;
    @BindView(R.id.tv_time_set)
    public TextView tvTimeSet;
    @BindView(R.id.switch_cb_loop)
    public SwitchCompat switchCompatLoop;
    @BindView(R.id.switch_cb_vibrate)
    public SwitchCompat switchCBVibrate;
    @BindView(R.id.iv_music)
    public ImageView ivMusic;
    @BindView(R.id.tv_text_delay_title)
    public TextView tvTextDelayTitle;
    @BindView(R.id.tv_text_time_delay)
    public TextView tvTextTimeDelay;
    @BindView(R.id.content)
    public RippleBackground rippleBackground;
    @BindView(R.id.seekBar_volume)
    public SeekBar volumeSeekbar;
    @BindView(R.id.iv_play_pause)
    public ImageView imgPlayPause;
    // Vibrator
    public Vibrator vibrator;
    /**
     * Null until a delay is first chosen. startTimer cancels the previous timer before replacing
     * it, so only one countdown runs.
     */
    private CountDownTimer countDownTimer;
    // Check options
    public boolean isLoop = false;
    public boolean isVibrate = false;
    /**
     * True while a finger is held on the music image. onPrepared and onCompletion read it to keep
     * animating and replaying during the hold.
     */
    public boolean isTouchingPlay = false;
    private boolean isResumed = false;
    public boolean isFavorite = false;
    /**
     * Favorite state as last read from the database. On back it is compared with isFavorite to
     * tell whether the favorites list needs a refresh.
     */
    public boolean wasFavorite = false;
    public boolean isFirstBackPress = true;
    public boolean isPlaying = false;
    /**
     * Set just before the native ad request, so loadAd and onAdLoaded together request the ad at
     * most once.
     */
    public boolean isAdLoaded = false;
    // Volume
    private AudioManager audioManager;
    private ChangeVolumeReceiver volumeReceiver;
    // Dialog exit
    private AlertDialog exitDialog;
    private SoundEntity sound;
    /**
     * Zero when the intent has no ID_SOUND extra, in which case no sound is loaded.
     */
    public int soundId;
    /**
     * Milliseconds left on the delay timer, reduced by 1000 on each tick.
     */
    public long remainingTime;
    public Animation rotateAnimation;
    /**
     * Null whenever nothing is playing; stopPlayback releases the player and clears this field.
     */
    private MediaPlayer mediaPlayer;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews and setupListeners, which use bound views
        // such as imgPlayPause. loadSoundFromIntent runs before setupListeners so the title can be
        // set if the sound is already present.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_sound_detail);
        ButterKnife.bind(this);
        initViews();
        loadSoundFromIntent();
        setupListeners();
        initVolumeControl();
        isResumed = true;
        BaseActivity.setAdListener(this);
        createExitDialog();
        loadAd();
    }

    private void initVolumeControl() {
        try {
            // Reads the current and maximum music volume on every call, and the receiver calls
            // this again on each volume broadcast, so the bar stays correct. Example: with max 15
            // and current 7, the thumb sits at 7 of 15.
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Flags 0 applies the change without showing the system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        // The database read started in loadSoundFromIntent runs on another thread, so sound may
        // still be null here. updateUi fills the same views once the read finishes.
        if (sound != null) {
            tvAppBar.setText(sound.getName());
            ivMusic.setImageResource(sound.getImage());
        }
        btnBack.setVisibility(View.VISIBLE);
        btnFavorite.setVisibility(View.VISIBLE);
        btnFavorite.setOnClickListener(view -> toggleFavorite());
        lnSetTime.setOnClickListener(view -> showTimerMenu(view));
        ivMusic.setOnTouchListener((view, event) -> onPlayTouch(view, event));
        switchCompatLoop.setOnCheckedChangeListener((button, checked) -> onLoopChanged(button, checked));
        switchCBVibrate.setOnCheckedChangeListener(new DetailSoundToggleListener(this));
        btnEndTime.setOnClickListener(view -> cancelTimer(view));
        setupBackButton();
    }


    private void loadAd() {
        // Requires the remote-config switch for the detail native ad to be "on" and
        // nativeAdLanguage to be set. Otherwise nothing is requested here, and a later onAdLoaded
        // callback may try again.
        if (!isAdLoaded)
            if (RemoteConfigUtils.INSTANCE.getNativeDetail().equals("on")) {
                if (nativeAdLanguage != null) {
                    isAdLoaded = true;

                    AdManager.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_admob_with_media, adContainer, shimmerContainer);

                }

            }
    }

    private void loadSoundFromIntent() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing. A zero id skips the load and leaves sound null,
        // so later play attempts do nothing.
        soundId = intent.getIntExtra("ID_SOUND", 0);
        if (soundId != 0) {
            // The DAO query runs off the UI thread; loadSound posts updateUi back to it.
            new Thread(this::loadSound).start();
        }
    }

    private void initViews() {
        adContainer = findViewById(R.id.fl_adplaceholder);
        shimmerContainer = findViewById(R.id.shimmer_container_native);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        volumeReceiver = new ChangeVolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(volumeReceiver, filter);
        imgPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlay();
            }
        });
    }

    private void onBackClick(View view) {
        // Flags the app-wide favorite change only when the final state differs from the loaded
        // one. Loaded as favorite and toggled twice leaves both flags true, so nothing is flagged;
        // toggled once, the change is flagged.
        if (wasFavorite != isFavorite) {
            PrankSoundApplication.getInstance().setFavoriteChanged(true);
        }
        onBackPressed();
    }

    private void onFavoriteClick(View view) {
        toggleFavorite();
    }

    private void showTimerMenu(View view) {
        PopupMenu popup = new PopupMenu(getApplicationContext(), view);
        popup.getMenuInflater().inflate(R.menu.menu_set_time, popup.getMenu());
        popup.setOnMenuItemClickListener(new DetailSoundMenuListener(this));
        popup.show();
    }

    private boolean onPlayTouch(View v, MotionEvent event) {
        // ACTION_DOWN is consumed so that the matching ACTION_UP, or ACTION_CANCEL, is delivered
        // here and stops the press-and-hold playback.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The hold flag is cleared before stopping so that onCompletion does not restart the
            // sound.
            isTouchingPlay = false;
            ivMusic.clearAnimation();
            rippleBackground.stopRippleAnimation();
            stopPlayback();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouchingPlay = true;
            startPlayback();
            return true;
        }
        // Other actions, such as moves, are left unconsumed.
        return false;
    }

    private void onLoopChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning loop on only sets the flag, which onCompletion reads when the current play ends.
        // Turning it off stops playback at once.
        isLoop = isChecked;
        if (!isChecked) {
            rippleBackground.stopRippleAnimation();
            ivMusic.clearAnimation();
            stopPlayback();
        }
    }

    private void onVibrateChanged(CompoundButton buttonView, boolean isChecked) {
        isVibrate = isChecked;
        if (!isChecked) {
            vibrator.cancel();
        }
    }

    private void cancelTimer(View view) {
        tvTimeSet.setText(getString(R.string.off));
        tvTextDelayTitle.setVisibility(View.GONE);
        tvTextTimeDelay.setVisibility(View.GONE);
        btnEndTime.setVisibility(View.GONE);
        countDownTimer.cancel();
    }

    private void loadSound() {
        sound = PrankSoundApplication.getInstance().getDatabase().soundDao().getSoundById(soundId);
        runOnUiThread(this::updateUi);
    }

    private void updateUi() {
        // Runs on the UI thread after loadSound. Both favorite flags start equal, so onBackClick
        // sees no change until the user toggles.
        tvAppBar.setText(sound.getName());
        ivMusic.setImageResource(sound.getImage());
        if (sound.getFavorite() == 0) {
            isFavorite = wasFavorite = false;
            btnFavorite.setImageResource(R.drawable.ic_favorite_border);
        } else {
            isFavorite = wasFavorite = true;
            btnFavorite.setImageResource(R.drawable.ic_favorite);
        }
    }

    private boolean onMenuItemSelected(MenuItem item) {
        applyTimerOption(item);
        return false;
    }

    private void removeFavorite() {
        PrankSoundApplication.getInstance().getDatabase().soundDao().updateFavorite(soundId, 0);
    }

    private void addFavorite() {
        PrankSoundApplication.getInstance().getDatabase().soundDao().updateFavorite(soundId, 1);
    }

    private void onPrepared(MediaPlayer mp) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Rotation and ripple start here unless loop is on without a held press.
        if (!isLoop || isTouchingPlay) {
            startRotateAnimation();
        }
        if (isVibrate) {
            // Each start vibrates for 2000 ms. API 26 and up uses VibrationEffect; older devices
            // use the deprecated duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(2000);
            }
        }
        isPlaying = true;
        imgPlayPause.setImageResource(R.drawable.img_pause);
        mp.start();
    }

    private void onCompletion(MediaPlayer mp) {
        if (mediaPlayer != null) {
            // Each finished play releases its player. A repeat builds a new one through
            // startPlayback instead of rewinding.
            mediaPlayer.release();
            mediaPlayer = null;
            // Keeps repeating while the image is held or loop is on; otherwise it resets the
            // ripple, the rotation and the play button.
            if (isTouchingPlay || isLoop) {
                startPlayback();
            } else {
                rippleBackground.stopRippleAnimation();
                ivMusic.clearAnimation();
                isPlaying = false;
                imgPlayPause.setImageResource(R.drawable.img_play);
            }
        }
    }

    private void createExitDialog() {
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_exit_app_ads, null, false);
            TextView cancel = view.findViewById(R.id.btn_cancel);
            TextView exit = view.findViewById(R.id.btn_exit_app);
            FrameLayout nativeAdContainer = view.findViewById(R.id.fl_adplaceholder);

            // If anything in this method throws, exitDialog stays null, and onBackPressed then
            // falls through to a normal back.
            exitDialog = new AlertDialog.Builder(this).setView(view).create();
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.setCancelable(true);

            Handler handler = new Handler();

            View.OnClickListener clickListener = v -> {
                try {
                    exitDialog.dismiss();
                } catch (Throwable ignored) {}

                if (v.getId() == R.id.btn_cancel) {
                    exitDialog.dismiss();
                } else if (v.getId() == R.id.btn_exit_app) {
                    exitDialog.dismiss();
                    // Exit clears isResumed and finishes the activity; cancel only closes the
                    // dialog.
                    isResumed = false;
                    finish();
                }
            };

            cancel.setOnClickListener(clickListener);
            exit.setOnClickListener(clickListener);
            handler.postDelayed(() -> {}, 500L);
        } catch (Throwable ignored) {}
    }

    private void togglePlay() {
        // The flag is flipped first, so a stopped screen starts playing and a playing one stops.
        isPlaying = !isPlaying;
        if (isPlaying) {
            startPlayback();
        } else {
            stopPlayback();
            rippleBackground.stopRippleAnimation();
            ivMusic.clearAnimation();
        }
    }

    private void toggleFavorite() {
        // The icon and flag change at once on the UI thread, while the database write runs on its
        // own thread.
        if (isFavorite) {
            btnFavorite.setImageResource(R.drawable.ic_favorite_border);
            isFavorite = false;
            Thread thread = new Thread(() -> removeFavorite());
            thread.start();
        } else {
            btnFavorite.setImageResource(R.drawable.ic_favorite);
            isFavorite = true;
            Thread thread = new Thread(() -> addFavorite());
            thread.start();
        }
    }

    private void startTimer(long duration) {
        remainingTime = duration;
        tvTextDelayTitle.setVisibility(View.VISIBLE);
        tvTextTimeDelay.setVisibility(View.VISIBLE);
        btnEndTime.setVisibility(View.VISIBLE);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks every 1000 ms. onFinish resets the timer views, starts the rotation and plays the
        // sound.
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onFinish() {
                tvTimeSet.setText(getString(R.string.off));
                tvTextDelayTitle.setVisibility(View.GONE);
                tvTextTimeDelay.setVisibility(View.GONE);
                btnEndTime.setVisibility(View.GONE);
                startRotateAnimation();
                startPlayback();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // remainingTime is counted down here by 1000 per tick rather than read from
                // millisUntilFinished.
                remainingTime -= 1000;
                // Gives the minutes within the hour and the seconds within the minute. Example:
                // 120000 ms drops to 119000 on the first tick, giving minutes 1 and seconds 59,
                // shown as "01:59". A 15000 ms timer first shows "00:14".
                long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remainingTime));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingTime));

                // Zero becomes "00", a single digit gets a leading zero, and two digits are shown
                // as they are.
                String minutesText = minutes != 0 ? minutes < 10 ? "0" + minutes : "" + minutes : "00";
                String secondsText = seconds != 0 ? seconds < 10 ? "0" + seconds : "" + seconds : "00";
                tvTextTimeDelay.setText(minutesText + ":" + secondsText);
            }
        }.start();
    }

    public static boolean onMediaError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    private void startPlayback() {
        try {
            // Releasing first keeps a single player. If sound is still null, getMusic throws, the
            // exception is caught and logged, and nothing plays.
            stopPlayback();
            mediaPlayer = MediaPlayer.create(this, sound.getMusic());
            mediaPlayer.setOnPreparedListener(mp -> onPrepared(mp));
            mediaPlayer.setOnErrorListener(DetailSoundErrorListener.INSTANCE);
            mediaPlayer.setOnCompletionListener(mp -> onCompletion(mp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTimerOption(MenuItem item) {
        // Options are matched by their displayed title against the localized strings. A title that
        // matches none of them only updates tvTimeSet.
        tvTimeSet.setText(item.toString());
        if (item.toString().equals(getString(R.string.time_15s))) {
            tvTextTimeDelay.setText(getString(R.string.time_15s));
            // Each option maps to milliseconds: 15 s is 15000, 30 s is 30000, 45 s is 45000, 1 m
            // is 60000, 2 m is 120000 and 5 m is 300000.
            startTimer(15000);
        } else if (item.toString().equals(getString(R.string.time_30s))) {
            tvTextTimeDelay.setText(getString(R.string.time_30s));
            startTimer(30000);
        } else if (item.toString().equals(getString(R.string.time_45s))) {
            tvTextTimeDelay.setText(getString(R.string.time_45s));
            startTimer(45000);
        } else if (item.toString().equals(getString(R.string.time_1m))) {
            tvTextTimeDelay.setText(getString(R.string.time_1m));
            startTimer(60000);
        } else if (item.toString().equals(getString(R.string.time_2m))) {
            tvTextTimeDelay.setText(getString(R.string.time_2m));
            startTimer(120000);
        } else if (item.toString().equals(getString(R.string.time_5m))) {
            tvTextTimeDelay.setText(getString(R.string.time_5m));
            startTimer(300000);
        } else if (item.toString().equals(getString(R.string.off))) {
            // Off hides the countdown views, cancels any running timer and stops playback.
            tvTextDelayTitle.setVisibility(View.GONE);
            tvTextTimeDelay.setVisibility(View.GONE);
            btnEndTime.setVisibility(View.GONE);
            if (countDownTimer != null) countDownTimer.cancel();
            stopPlayback();
        }
    }

    private void startRotateAnimation() {
        // The animation is reloaded from resources on each start.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        ivMusic.startAnimation(rotateAnimation);
        rippleBackground.startRippleAnimation();
    }

    private void stopPlayback() {
        try {
            // With no player this does nothing, so it can be called before every start and on
            // every exit path.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
                // Also cancels the vibration started in onPrepared and resets the play button.
                vibrator.cancel();
                isPlaying = false;
                imgPlayPause.setImageResource(R.drawable.img_play);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the vibrate switch state; unchecking it also cancels any vibration in progress.
     */
    public void onVibrateToggled(CompoundButton compoundButton, boolean isChecked) {
        isVibrate = isChecked;
        if (!isChecked) {
            vibrator.cancel();
        }
    }

    /**
     * Public entry point for timer menu selections. It returns false, so the selection is not
     * reported as consumed.
     */
    public boolean onTimerItemSelected(MenuItem menuItem) {
        applyTimerOption(menuItem);
        return false;
    }

    @Override
    public void onAdFailed() {
        // Hides the whole native ad block when loading fails.
        findViewById(R.id.layout_ads_native_admob).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Sound, rotation and ripple stop on every back press, even the one that only opens the
        // dialog.
        stopPlayback();
        ivMusic.clearAnimation();
        rippleBackground.stopRippleAnimation();
        // The first back press shows the exit dialog instead of leaving
        if (isFirstBackPress) {
            try {
                if (exitDialog != null)
                    exitDialog.show();
                else
                    super.onBackPressed();
            } catch (Throwable ignored) {
            }
            // Cleared even when the dialog is missing or fails to show, so any later press leaves
            // normally.
            isFirstBackPress = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Offers the same delay options as the popup opened from lnSetTime.
        getMenuInflater().inflate(R.menu.menu_set_time, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
        isResumed = false;
        try {
            // Cancelling here stops onFinish from starting playback after the screen is gone.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matches registerReceiver in initViews.
        unregisterReceiver(volumeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onStop() {
        // Leaving the screen stops sound and animation; returning to it does not restart them.
        stopPlayback();
        ivMusic.clearAnimation();
        rippleBackground.stopRippleAnimation();
        super.onStop();
        isResumed = false;
    }

    @Override
    public void onAdLoaded() {
        // Runs the same checks as loadAd and shares isAdLoaded with it, so whichever runs first
        // with its conditions met makes the only request.
        if (!isAdLoaded) {
            if (RemoteConfigUtils.INSTANCE.getNativeDetail().equals("on")) {
                if (nativeAdLanguage != null) {
                    isAdLoaded = true;
                    AdManager.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_admob_with_media, adContainer, shimmerContainer);
                }
            }
        }
    }

    public void setupBackButton() {
        // The back arrow records any favorite change before running onBackPressed.
        btnBack.setOnClickListener(view -> onBackClick(view));
    }
}
