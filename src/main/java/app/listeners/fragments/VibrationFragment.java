/*
 * Vibration screen: the user picks one of six fixed vibration patterns and, optionally, a looping
 * sound from the database, and a toggle image starts or stops both. onCreateView finds the views,
 * gets the vibrator and builds the pattern list; onViewCreated then loads the sounds and builds
 * both adapters, which rely on those fields. The fields vibrating, position and mediaPlayer are
 * shared state: pattern picks, sound picks and the toggle all go through startVibrating and
 * stopEverything. EventBus events reload the sound list while the fragment is started. onPause
 * stops everything, and onDestroy releases the player.
 */
package app.listeners.fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.PrankSoundApplication;

import app.config.DefaultConfig;
import app.config.adapter.MediaSelectAdapter;
import app.config.adapter.VibrationPatternAdapter;
import app.model.SoundEntity;
import app.model.SoundPattern;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VibrationFragment extends Fragment implements VibrationPatternAdapter.OnPatternSelectListener, MediaSelectAdapter.OnMediaSelectListener {
    private VibrationPatternAdapter adapterPattern;
    private MediaSelectAdapter adapterSound;
    private RecyclerView itemPattern;
    private RecyclerView itemSound;
    private MediaPlayer mediaPlayer;
    private ArrayList<SoundPattern> patterns;
    /**
     * Index into patterns of the pattern to vibrate with. It starts at 0, so the toggle uses
     * Pattern 1 until another pattern is chosen.
     */
    private int position = 0;
    private List<SoundEntity> soundModels;
    private ImageView switchVibrate;
    private boolean vibrating;
    private Vibrator vibrator;

    public static boolean isVibrating(VibrationFragment vibrationFragment) {
        return vibrationFragment.vibrating;
    }

    /**
     * Static accessors used by the toggle's anonymous click handler. setVibrating returns the
     * value it stored.
     */
    public static boolean setVibrating(VibrationFragment vibrationFragment, boolean isVibrate) {
        vibrationFragment.vibrating = isVibrate;
        return isVibrate;
    }

    public static void startVibration(VibrationFragment vibrationFragment) {
        vibrationFragment.startVibrating();
    }

    public static void stopVibration(VibrationFragment vibrationFragment) {
        vibrationFragment.stopEverything();
    }

    private void loadSounds() {
        try {
            // The list is read on the calling thread and bound on the UI thread. On failure the
            // error is printed and soundModels and adapterSound stay unset.
            this.soundModels = PrankSoundApplication.getInstance().getDatabase().soundDao().getByCategory(5);
            getActivity().runOnUiThread(() -> setupSoundList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupPatternList(){
        // Needs patterns, which loadPatterns already built in onCreateView. The adapter reports
        // picks back through onPatternSelected.
        this.adapterPattern = new VibrationPatternAdapter(getContext(), this.patterns);
        this.adapterPattern.setListener(this);
        this.itemPattern.setAdapter(this.adapterPattern);
    }

    private void setupViews(){
        // Here loadSounds runs on the main thread, so runOnUiThread builds the sound adapter at
        // once, before the toggle handler is attached.
        loadSounds();
        setupPatternList();
        this.switchVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag first, then acts on its new value. For example, off to on calls
                // startVibrating, which sets the flag to true again itself.
                VibrationFragment.setVibrating(VibrationFragment.this, !VibrationFragment.isVibrating(VibrationFragment.this));
                if (VibrationFragment.isVibrating(VibrationFragment.this)) {
                    VibrationFragment.startVibration(VibrationFragment.this);
                } else {
                    VibrationFragment.stopVibration(VibrationFragment.this);
                }
            }
        });
    }
    private void setupSoundList(){
        this.adapterSound = new MediaSelectAdapter(getContext(), this.soundModels);
        this.adapterSound.setListener(this);
        this.itemSound.setAdapter(this.adapterSound);
        this.adapterSound.notifyDataSetChanged();
    }
    private void refreshSounds(){
        // Requires adapterSound, which exists only after setupSoundList has run.
        this.adapterSound.setSounds(this.soundModels);
    }
    private void startPlayback(MediaPlayer mediaPlayer){
        if(this.mediaPlayer.isPlaying())
            this.mediaPlayer.stop();
        mediaPlayer.start();
    }
    private void releasePlayer(MediaPlayer mediaPlayer){
        // Releases whatever player the field holds and clears the field, so later null checks skip
        // it.
        if(this.mediaPlayer != null){
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }
    private void loadPatterns(){
        this.patterns = new ArrayList<>();
        // Each timing array is delay, on and off in milliseconds. For example, {0, 500, 500}
        // starts at once, buzzes for 500 ms, then rests for 500 ms. All patterns start unselected.
        this.patterns.add(new SoundPattern("Pattern 1", R.drawable.pattern_shaking_icon, new long[]{0, 500, 500}, false));
        this.patterns.add(new SoundPattern("Pattern 2", R.drawable.pattern_sleep_icon, new long[]{0, 2000, 200}, false));
        this.patterns.add(new SoundPattern("Pattern 3", R.drawable.pattern_starfall_icon, new long[]{0, 1000, 1000}, false));
        this.patterns.add(new SoundPattern("Pattern 4", R.drawable.pattern_tapping_icon, new long[]{0, 800, 200}, false));
        this.patterns.add(new SoundPattern("Pattern 5", R.drawable.pattern_tornado_icon, new long[]{0, 500, 100}, false));
        this.patterns.add(new SoundPattern("Pattern 6", R.drawable.pattern_rain_icon, new long[]{0, 100, 100}, false));
    }

    private void playSound(SoundEntity sound){
        try {
            // Vibration starts with the current pattern before the old player is released and a
            // new one is built from the sound's resource id.
            startVibrating();
            releaseCurrentPlayer();
            // If create returns null, the next call throws, the exception is printed, and
            // mediaPlayer stays null.
            this.mediaPlayer = MediaPlayer.create(getContext(), sound.getMusic());
            // Looping keeps the sound repeating alongside the repeating vibration until
            // stopEverything pauses it.
            this.mediaPlayer.setLooping(true);
            this.mediaPlayer.setOnPreparedListener(player -> startPlayback(player));
            this.mediaPlayer.setOnErrorListener(VibrationErrorListener.INSTANCE);
            this.mediaPlayer.setOnCompletionListener(player -> releasePlayer(player));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void stopEverything(){
        // Resets the icon, the vibrator, the flag and every selection mark in the pattern data and
        // in both adapters. Both adapters must already exist.
        this.switchVibrate.setImageResource(R.drawable.flash_button_off);
        this.vibrator.cancel();
        this.vibrating = false;
        for(int i = 0; i < this.patterns.size(); i++){
            this.patterns.get(i).setSelected(false);
        }
        this.adapterPattern.clearSelection();
        this.adapterSound.clearSelection();
        // The player is only paused here, not released, so the field stays non-null.
        if(this.mediaPlayer != null && this.mediaPlayer.isPlaying()){
            this.mediaPlayer.pause();
        }
    }
    private void startVibrating(){
        this.switchVibrate.setImageResource(R.drawable.flash_button_on);
        // Repeat index 0 makes the vibrator loop the whole pattern until cancel is called.
        this.vibrator.vibrate(this.patterns.get(this.position).getFrequency(), 0);
        this.vibrating = true;
        // Resumes a player that stopEverything paused, so the chosen sound comes back with the
        // vibration.
        if(this.mediaPlayer != null && !this.mediaPlayer.isPlaying()){
            this.mediaPlayer.start();
        }
    }
    /**
     * Unlike releasePlayer, this catches and prints any failure while releasing.
     */
    private void releaseCurrentPlayer(){
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onMediaSelected(int index){
       // The index comes from the adapter, which was given this same soundModels list.
       playSound(this.soundModels.get(index));
    }

    @Override
    public void onPatternSelected(int index) {
        // Stores the chosen pattern and restarts vibration with it, which also switches the toggle
        // icon on.
        this.position = index;
        startVibrating();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vibration, container, false);
        this.itemPattern = view.findViewById(R.id.recycle_item_pattern);
        this.itemSound = view.findViewById(R.id.recycle_item_sound);
        this.switchVibrate = view.findViewById(R.id.image_toggle);
        // Both the vibrator and the patterns must be ready here: setupPatternList in onViewCreated
        // reads patterns, and the toggle uses the vibrator.
        this.vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        loadPatterns();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DefaultConfig data) {
        try {
            Log.d("SamDev", "OK event");
            this.soundModels = PrankSoundApplication.getInstance().getDatabase().soundDao().getByCategory(5);
            getActivity().runOnUiThread(() -> refreshSounds());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Stops vibration and pauses the sound whenever the fragment leaves the foreground.
        stopEverything();
        super.onPause();
    }


    @Override
    public void onStart(){
        super.onStart();
        // Registering in onStart and unregistering in onStop are paired, so events reach
        // onMessageEvent only while the fragment is started.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop(){
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // onPause only pauses the player, so it is released here when the fragment goes away.
        releaseCurrentPlayer();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Receives errors from VibrationErrorListener. It takes no action with its arguments and
     * returns false.
     */
    public static boolean onPlayerError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
