/*
 * Hosts a three-page ViewPager under a custom bottom bar of three tabs, where each tab is a
 * LinearLayout holding an icon and a title, and keeps the bar's tint in step with the selected
 * page. onCreate binds the views and wires tab clicks to listener objects. It then starts a worker
 * thread that builds the built-in sound catalogue and seeds the sound DAO when the DAO is empty,
 * and after that sets up the pager and the ads. When the thread finishes, it posts a DefaultConfig
 * event on EventBus, and the subscriber method reloads soundItems from the database. Back presses
 * go through a rating dialog whose callback finishes this activity and those below it with the
 * same affinity, then opens ExitActivity.
 */
package com.jm.pranksound.screen.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.PrankSoundApplication;

import app.config.DefaultConfig;
import app.config.adapter.MainPagerAdapter;
import app.model.SoundEntity;
import app.rate.RateHelper;
import app.listeners.MainFirstTabListener;
import app.listeners.MainSecondTabListener;
import app.listeners.MainThirdTabListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Extends BaseActivity, which supplies the loadNativeSecond and loadNativeInterval calls used
 * below. The public view fields stay null until onCreate has run setContentView and the
 * findViewById calls, so nothing may touch them before that point.
 */
public class MainActivityNew extends BaseActivity {

    /**
     * Pages are indexed 0 for home, 1 for vibrate and 2 for setting. The show and goTo methods and
     * the switch in onPageSelected all depend on that order, so reordering pages in the adapter
     * means changing every one of them.
     */
    public ViewPager viewPager;
    /**
     * Clickable containers for the three tabs. Their clicks are routed to MainFirstTabListener,
     * MainSecondTabListener and MainThirdTabListener, each of which is built with this activity.
     */
    public LinearLayout homeTabLayout;
    public LinearLayout vibrateTabLayout;
    public LinearLayout settingTabLayout;
    /**
     * Tinted with a SRC_ATOP color filter, so the tint color is painted only where the drawable is
     * opaque: the icon keeps its shape and takes on a single color.
     */
    public ImageView homeTabIcon;
    public ImageView vibrateTabIcon;
    public ImageView settingTabIcon;
    /**
     * Titles always receive the same color as the icon of their tab, both in resetTabColors and in
     * onPageSelected.
     */
    public TextView homeTabTitle;
    public TextView vibrateTabTitle;
    public TextView settingTabTitle;
    /**
     * Starts as an in-memory list that populateSoundList fills on a worker thread.
     * onListeningEvent later replaces the reference with a database query result, so any reference
     * taken earlier keeps pointing at the old list rather than the new one.
     */
    private List<SoundEntity> soundItems = new ArrayList();
    /**
     * Public field that onResume resets to false every time the activity resumes.
     */
    public boolean skipReload = false;

    /**
     * Private counterpart of showVibrateTab. Its signature fits View.OnClickListener, and the view
     * argument is not read.
     */
    private void goToVibrateTab(View view) {
        viewPager.setCurrentItem(1);
    }

    /**
     * Private counterpart of showSettingTab. It selects page 2 and ignores the view.
     */
    private void goToSettingTab(View view) {
        viewPager.setCurrentItem(2);
    }

    /**
     * The adapter supplies the three pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * page on screen reaches RESUMED and the others stop at STARTED, so a page's onResume work
     * runs only while that page is visible.
     */
    private void setupViewPager() {
        final MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewPager.setAdapter(adapter);
        // A limit of 3 pages on each side is more than the two neighbours a three-page pager can
        // ever have. As a result all pages are created up front and are never destroyed when the
        // user swipes away from them.
        this.viewPager.setOffscreenPageLimit(3);

        // Only onPageSelected does any work here; the two scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case first greys all three tabs and then tints the selected one, so at most
                // one tab is highlighted. A position outside 0..2 matches no case and leaves the
                // colors unchanged. ViewPager does not report the initial page through this
                // callback, so the bar's look before the first page change comes from the layout.
                switch (position){
                    case 0:
                        resetTabColors();
                        // ContextCompat.getColor resolves the color resource across API levels.
                        // The focus color is looked up separately for the icon and for the title.
                        homeTabIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bottom_bar_focus), PorterDuff.Mode.SRC_ATOP);
                        homeTabTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bottom_bar_focus));
                        break;
                    // Example: swiping to position 1 runs resetTabColors, which greys home and
                    // setting (and vibrate), and then gives the vibrate icon and title the focus
                    // color.
                    case 1:
                        resetTabColors();
                        vibrateTabIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bottom_bar_focus), PorterDuff.Mode.SRC_ATOP);
                        vibrateTabTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bottom_bar_focus));
                        break;
                    case 2:
                        resetTabColors();
                        settingTabIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bottom_bar_focus), PorterDuff.Mode.SRC_ATOP);
                        settingTabTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bottom_bar_focus));
                        break;
                }
            }
        });

    }

    /**
     * Calls the two native ad loaders inherited from BaseActivity, second then interval. onCreate
     * calls this after the pager is set up.
     */
    private void loadNativeAds() {
        loadNativeSecond();
        loadNativeInterval();
    }

    /**
     * Single entry point for loading the catalogue; it only forwards to runSoundLoadingThread.
     */
    private void startSoundLoading() {
        runSoundLoadingThread();
    }

    /**
     * Starts a new, unnamed thread on each call. Each call rebuilds the full catalogue and appends
     * it to the same soundItems list, so a second call would leave every entry in the list twice.
     * onCreate is the only caller here.
     */
    private void runSoundLoadingThread() {
        // All catalogue work runs off the main thread. populateSoundList, the DAO calls and the
        // EventBus post therefore all execute on this worker thread.
        Thread thread = new Thread(() -> populateSoundList());
        thread.start();
    }

    /**
     * Builds the catalogue in memory, seeds the DAO only if it holds nothing, and then posts
     * DefaultConfig whether or not anything was inserted. Each SoundEntity takes a running number,
     * a group number shared by every entry under one section comment, a title, a drawable, a raw
     * audio resource and a trailing 0 that every entry passes.
     */
    private void populateSoundList() {
        //Gun
        soundItems.add(new SoundEntity(1, 17,"Gun 1", R.drawable.img_gun_1, R.raw.gun_1, 0));
        // The ten Gun entries all carry group 17. Group numbers are not in section order, so look
        // them up here rather than counting sections.
        soundItems.add(new SoundEntity(2, 17,"Gun 2", R.drawable.img_gun_2, R.raw.gun_2, 0));
        soundItems.add(new SoundEntity(3, 17,"Gun 3", R.drawable.img_gun_3, R.raw.gun_3, 0));
        soundItems.add(new SoundEntity(4, 17,"Gun 4", R.drawable.img_gun_4, R.raw.gun_4, 0));
        soundItems.add(new SoundEntity(5, 17,"Gun 5", R.drawable.img_gun_5, R.raw.gun_5, 0));
        // The drawable and the raw resource are independent arguments. This entry pairs a shared
        // ic_ icon with its own sound, and several other groups mix ic_ and img_ icons in the same
        // way.
        soundItems.add(new SoundEntity(6, 17,"Gun 6", R.drawable.ic_gun_n, R.raw.gun_6, 0));
        soundItems.add(new SoundEntity(7, 17,"Gun 7", R.drawable.img_gun_7, R.raw.gun_7, 0));
        soundItems.add(new SoundEntity(8, 17,"Gun 8", R.drawable.img_gun_8, R.raw.gun_8, 0));
        soundItems.add(new SoundEntity(9, 17,"Gun 9", R.drawable.img_gun_9, R.raw.gun_9, 0));
        soundItems.add(new SoundEntity(10, 17,"Gun 10", R.drawable.img_gun_10, R.raw.gun_10, 0));
        //Baby Sneeze
        soundItems.add(new SoundEntity(11, 9,"Baby Sneeze 1", R.drawable.img_baby_sneeze_1, R.raw.baby_sneeze_1, 0));
        soundItems.add(new SoundEntity(12, 9,"Baby Sneeze 2", R.drawable.img_baby_sneeze_2, R.raw.baby_sneeze_2, 0));
        soundItems.add(new SoundEntity(13, 9,"Baby Sneeze 3", R.drawable.img_baby_sneeze_3, R.raw.baby_sneeze_3, 0));
        //Breaking
        soundItems.add(new SoundEntity(14, 18,"Breaking 1", R.drawable.img_breaking_1, R.raw.breaking_1, 0));
        soundItems.add(new SoundEntity(15, 18,"Breaking 2", R.drawable.img_breaking_2, R.raw.breaking_2, 0));
        soundItems.add(new SoundEntity(16, 18,"Breaking 3", R.drawable.img_breaking_3, R.raw.breaking_3, 0));
        soundItems.add(new SoundEntity(17, 18,"Breaking 4", R.drawable.ic_breaking, R.raw.breaking_4, 0));
        soundItems.add(new SoundEntity(18, 18,"Breaking 5", R.drawable.img_breaking_5, R.raw.breaking_5, 0));
        soundItems.add(new SoundEntity(19, 18,"Breaking 6", R.drawable.img_breaking_6, R.raw.breaking_6, 0));
        //Fart Sound
        soundItems.add(new SoundEntity(20,1, "Fart Sound 1", R.drawable.img_fart_1, R.raw.fart_fart_1, 0));
        soundItems.add(new SoundEntity(21, 1,"Fart Sound 2", R.drawable.img_fart_2, R.raw.fart_fart_2, 0));
        soundItems.add(new SoundEntity(22, 1,"Fart Sound 3", R.drawable.img_fart_3, R.raw.fart_fart_3, 0));
        soundItems.add(new SoundEntity(23, 1,"Fart Sound 4", R.drawable.img_fart_4, R.raw.fart_fart_4, 0));
        soundItems.add(new SoundEntity(24, 1,"Fart Sound 5", R.drawable.img_fart_5, R.raw.fart_fart_5, 0));
        soundItems.add(new SoundEntity(25, 1,"Fart Sound 6", R.drawable.img_fart_6, R.raw.fart_fart_6, 0));
        soundItems.add(new SoundEntity(26, 1,"Fart Sound 7", R.drawable.img_fart_7, R.raw.fart_fart_7, 0));
        soundItems.add(new SoundEntity(27, 1,"Fart Sound 8", R.drawable.img_fart_8, R.raw.fart_fart_8, 0));
        soundItems.add(new SoundEntity(28,1, "Fart Sound 9", R.drawable.img_fart_9, R.raw.fart_fart_9, 0));
        soundItems.add(new SoundEntity(29, 1,"Fart Sound 10", R.drawable.img_fart_10, R.raw.fart_fart_10, 0));
        soundItems.add(new SoundEntity(30, 1,"Fart Sound 11", R.drawable.img_fart_11, R.raw.fart_fart_11, 0));
        soundItems.add(new SoundEntity(31, 1,"Fart Sound 12", R.drawable.img_fart_12, R.raw.fart_fart_12, 0));
        soundItems.add(new SoundEntity(32, 1,"Fart Sound 13", R.drawable.img_fart_13, R.raw.fart_fart_13, 0));
        soundItems.add(new SoundEntity(33,1, "Fart Sound 14", R.drawable.img_fart_14, R.raw.fart_fart_14, 0));
        soundItems.add(new SoundEntity(34,1, "Fart Sound 15", R.drawable.img_fart_15, R.raw.fart_fart_15, 0));
        soundItems.add(new SoundEntity(35,1, "Fart Sound 16", R.drawable.img_fart_16, R.raw.fart_fart_16, 0));
        soundItems.add(new SoundEntity(36, 1,"Fart Sound 17", R.drawable.ic_fart_sound, R.raw.fart_fart_17, 0));
        //Fart Song
        soundItems.add(new SoundEntity(37,2,"Fart Song 1", R.drawable.img_fart_10, R.raw.fart_song_1, 0));
        soundItems.add(new SoundEntity(38,2,"Fart Song 2", R.drawable.img_fart_9, R.raw.fart_song_2, 0));
        soundItems.add(new SoundEntity(39, 2,"Fart Song 3", R.drawable.img_fart_8, R.raw.fart_song_3, 0));
        soundItems.add(new SoundEntity(40, 2,"Fart Song 4", R.drawable.img_fart_7, R.raw.fart_song_4, 0));
        soundItems.add(new SoundEntity(41, 2,"Fart Song 5", R.drawable.img_fart_6, R.raw.fart_song_5, 0));
        soundItems.add(new SoundEntity(42, 2,"Fart Song 6", R.drawable.img_fart_5, R.raw.fart_song_6, 0));
        soundItems.add(new SoundEntity(43, 2,"Fart Song 7", R.drawable.img_fart_1, R.raw.fart_song_7, 0));
        soundItems.add(new SoundEntity(44, 2,"Fart Song 8", R.drawable.img_fart_2, R.raw.fart_song_8, 0));
        soundItems.add(new SoundEntity(45, 2,"Fart Song 9", R.drawable.img_fart_3, R.raw.fart_song_9, 0));
        soundItems.add(new SoundEntity(46, 2,"Fart Song 10", R.drawable.img_fart_16, R.raw.fart_song_10, 0));
        soundItems.add(new SoundEntity(47, 2,"Fart Song 11", R.drawable.img_fart_15, R.raw.fart_song_11, 0));
        soundItems.add(new SoundEntity(48,2, "Fart Song 12", R.drawable.img_fart_13, R.raw.fart_song_12, 0));
        //Air horn
        soundItems.add(new SoundEntity(49,3, "Air Horn 1", R.drawable.img_air_horn_1, R.raw.funny_airhorn_1, 0));
        soundItems.add(new SoundEntity(50,3, "Air Horn 2", R.drawable.img_air_horn_2, R.raw.funny_airhorn_2, 0));
        soundItems.add(new SoundEntity(51, 3,"Air Horn 3", R.drawable.img_air_horn_3, R.raw.funny_airhorn_3, 0));
        soundItems.add(new SoundEntity(52, 3,"Air Horn 4", R.drawable.img_air_horn_4, R.raw.funny_airhorn_4, 0));
        soundItems.add(new SoundEntity(53, 3,"Air Horn 5", R.drawable.img_air_horn_5, R.raw.funny_airhorn_5, 0));
        soundItems.add(new SoundEntity(54, 3,"Air Horn 6", R.drawable.img_air_horn_6, R.raw.funny_airhorn_6, 0));
        soundItems.add(new SoundEntity(55, 3,"Air Horn 7", R.drawable.img_air_horn_7, R.raw.funny_airhorn_7, 0));
        soundItems.add(new SoundEntity(56, 3,"Air Horn 8", R.drawable.img_air_horn_8, R.raw.funny_airhorn_8, 0));
        soundItems.add(new SoundEntity(57, 3,"Air Horn 9", R.drawable.ic_air_horn, R.raw.funny_airhorn_9, 0));
        //Burp
        soundItems.add(new SoundEntity(58,20, "Burp 1", R.drawable.img_burp_1, R.raw.funny_burp_1, 0));
        soundItems.add(new SoundEntity(59,20, "Burp 2", R.drawable.img_burp_2, R.raw.funny_burp_2, 0));
        soundItems.add(new SoundEntity(60,20, "Burp 3", R.drawable.ic_burp, R.raw.funny_burp_3, 0));
        // Burp 3, 4, 8 and 11 all share ic_burp, so for these entries the title and raw file are
        // what tell them apart.
        soundItems.add(new SoundEntity(61,20, "Burp 4", R.drawable.ic_burp, R.raw.funny_burp_4, 0));
        soundItems.add(new SoundEntity(62,20, "Burp 5", R.drawable.img_burp_5, R.raw.funny_burp_5, 0));
        soundItems.add(new SoundEntity(63,20, "Burp 6", R.drawable.img_burp_6, R.raw.funny_burp_6, 0));
        soundItems.add(new SoundEntity(64,20, "Burp 7", R.drawable.img_burp_7, R.raw.funny_burp_7, 0));
        soundItems.add(new SoundEntity(65,20, "Burp 8", R.drawable.ic_burp, R.raw.funny_burp_8, 0));
        soundItems.add(new SoundEntity(66,20, "Burp 9", R.drawable.img_burp_9, R.raw.funny_burp_9, 0));
        soundItems.add(new SoundEntity(67,20, "Burp 10", R.drawable.img_burp_10, R.raw.funny_burp_10, 0));
        soundItems.add(new SoundEntity(68,20, "Burp 11", R.drawable.ic_burp, R.raw.funny_burp_11, 0));
        soundItems.add(new SoundEntity(69,20, "Burp 12", R.drawable.img_burp_12, R.raw.funny_burp_12, 0));
        //Car horn
        soundItems.add(new SoundEntity(70, 4,"Car Horn 1", R.drawable.img_car_horn_1, R.raw.funny_carhorn_1, 0));
        soundItems.add(new SoundEntity(71, 4,"Car Horn 2", R.drawable.img_car_horn_2, R.raw.funny_carhorn_2, 0));
        soundItems.add(new SoundEntity(72, 4,"Car Horn 3", R.drawable.img_car_horn_3, R.raw.funny_carhorn_3, 0));
        soundItems.add(new SoundEntity(73, 4,"Car Horn 4", R.drawable.ic_car_horn, R.raw.funny_carhorn_4, 0));
        soundItems.add(new SoundEntity(74, 4,"Car Horn 5", R.drawable.img_car_horn_5, R.raw.funny_carhorn_5, 0));
        //Door bell
        soundItems.add(new SoundEntity(75,21, "Door Bell 1", R.drawable.img_door_bell_1, R.raw.funny_doorbell_1, 0));
        soundItems.add(new SoundEntity(76,21, "Door Bell 2", R.drawable.img_door_bell_2, R.raw.funny_doorbell_2, 0));
        soundItems.add(new SoundEntity(77,21, "Door Bell 3", R.drawable.img_door_bell_3, R.raw.funny_doorbell_3, 0));
        soundItems.add(new SoundEntity(78,21, "Door Bell 4", R.drawable.img_door_bell_4, R.raw.funny_doorbell_4, 0));
        soundItems.add(new SoundEntity(79,21, "Door Bell 5", R.drawable.img_door_bell_5, R.raw.funny_doorbell_5, 0));
        soundItems.add(new SoundEntity(80,21, "Door Bell 6", R.drawable.img_door_bell_6, R.raw.funny_doorbell_6, 0));
        soundItems.add(new SoundEntity(81,21, "Door Bell 7", R.drawable.img_door_bell_7, R.raw.funny_doorbell_7, 0));
        soundItems.add(new SoundEntity(82,21, "Door Bell 8", R.drawable.img_door_bell_8, R.raw.funny_doorbell_8, 0));
        soundItems.add(new SoundEntity(83,21, "Door Bell 9", R.drawable.img_door_bell_9, R.raw.funny_doorbell_9, 0));
        soundItems.add(new SoundEntity(84,21, "Door Bell 10", R.drawable.ic_door_bell, R.raw.funny_doorbell_10, 0));
        //Man Cough
        soundItems.add(new SoundEntity(85,12, "Man Cough 1", R.drawable.img_man_cough_1, R.raw.funny_man_cough_1, 0));
        soundItems.add(new SoundEntity(86,12, "Man Cough 2", R.drawable.img_man_cough_2, R.raw.funny_man_cough_2, 0));
        soundItems.add(new SoundEntity(87,12, "Man Cough 3", R.drawable.img_man_cough_3, R.raw.funny_man_cough_3, 0));
        soundItems.add(new SoundEntity(88,12, "Man Cough 4", R.drawable.img_man_cough_4, R.raw.funny_man_cough_4, 0));
        soundItems.add(new SoundEntity(89,12, "Man Cough 5", R.drawable.img_man_cough_5, R.raw.funny_man_cough_5, 0));
        soundItems.add(new SoundEntity(90,12, "Man Cough 6", R.drawable.ic_man_cough, R.raw.funny_man_cough_strong_1, 0));
        //Man Sneeze
        soundItems.add(new SoundEntity(91,8, "Man Sneeze 1", R.drawable.img_man_sneeze_1, R.raw.funny_man_sneeze_1, 0));
        // The running number jumps from 91 to 95 here, and later from 132 to 134 in Baby Cry.
        // After those points, an entry's list position no longer lines up with its number.
        soundItems.add(new SoundEntity(95,8, "Man Sneeze 2", R.drawable.img_man_sneeze_2, R.raw.funny_man_sneeze_strong_1, 0));
        //Police
        soundItems.add(new SoundEntity(96,16, "Funny Police 1", R.drawable.img_police_1, R.raw.funny_police_1, 0));
        soundItems.add(new SoundEntity(97,16, "Funny Police 2", R.drawable.img_police_2, R.raw.funny_police_2, 0));
        soundItems.add(new SoundEntity(98,16, "Funny Police 3", R.drawable.img_police_3, R.raw.funny_police_3, 0));
        soundItems.add(new SoundEntity(99,16, "Funny Police 4", R.drawable.img_police_4, R.raw.funny_police_4, 0));
        soundItems.add(new SoundEntity(100,16, "Funny Police 5", R.drawable.img_police_5, R.raw.funny_police_5, 0));
        soundItems.add(new SoundEntity(101,16, "Funny Police 6", R.drawable.img_police_6, R.raw.funny_police_6, 0));
        //Woman Cough
        soundItems.add(new SoundEntity(102, 10,"Woman Cough 1", R.drawable.img_woman_cough_1, R.raw.funny_woman_cough_1, 0));
        soundItems.add(new SoundEntity(103, 10,"Woman Cough 2", R.drawable.img_woman_cough_2, R.raw.funny_woman_cough_2, 0));
        soundItems.add(new SoundEntity(104, 10,"Woman Cough 3", R.drawable.img_woman_cough_3, R.raw.funny_woman_cough_3, 0));
        //Woman Sneeze
        soundItems.add(new SoundEntity(105, 7,"Woman Sneeze 1", R.drawable.img_woman_sneeze_1, R.raw.funny_woman_sneeze_1, 0));
        soundItems.add(new SoundEntity(106, 7,"Woman Sneeze 2", R.drawable.img_woman_sneeze_2, R.raw.funny_woman_sneeze_2, 0));
        soundItems.add(new SoundEntity(107, 7,"Woman Sneeze 3", R.drawable.img_woman_sneeze_3, R.raw.funny_woman_sneeze_3, 0));
        soundItems.add(new SoundEntity(108, 7,"Woman Sneeze 4", R.drawable.img_woman_sneeze_4, R.raw.funny_woman_sneeze_4, 0));
        soundItems.add(new SoundEntity(109, 7,"Woman Sneeze 5", R.drawable.img_woman_sneeze_5, R.raw.funny_woman_sneeze_5, 0));
        soundItems.add(new SoundEntity(110, 7,"Woman Sneeze 6", R.drawable.ic_woman_sneeze, R.raw.funny_woman_sneeze_6, 0));
        //Hair Dryer
        soundItems.add(new SoundEntity(111, 6,"Hair Dryer 1", R.drawable.img_hair_dryer_1, R.raw.hair_dryer_1, 0));
        soundItems.add(new SoundEntity(112, 6,"Hair Dryer 2", R.drawable.img_hair_dryer_2, R.raw.hair_dryer_2, 0));
        soundItems.add(new SoundEntity(113, 6,"Hair Dryer 3", R.drawable.img_hair_dryer_3, R.raw.hair_dryer_3, 0));
        soundItems.add(new SoundEntity(114, 6,"Hair Dryer 4", R.drawable.img_hair_dryer_4, R.raw.hair_dryer_4, 0));
        soundItems.add(new SoundEntity(115, 6,"Hair Dryer 5", R.drawable.img_hair_dryer_5, R.raw.hair_dryer_5, 0));
        soundItems.add(new SoundEntity(116, 6,"Hair Dryer 6", R.drawable.img_hair_dryer_6, R.raw.hair_dryer_6, 0));
        soundItems.add(new SoundEntity(117, 6,"Hair Dryer 7", R.drawable.img_hair_dryer_7, R.raw.hair_dryer_7, 0));
        soundItems.add(new SoundEntity(118, 6,"Hair Dryer 8", R.drawable.ic_hair_dryer, R.raw.hair_dryer_8, 0));
        soundItems.add(new SoundEntity(119, 6,"Hair Dryer 9", R.drawable.img_hair_dryer_9, R.raw.hair_dryer_9, 0));
        //Hair Trimmer
        soundItems.add(new SoundEntity(120, 5,"Hair Trimmer 1", R.drawable.img_hair_trimmer_1, R.raw.hair_trimmer_1, 0));
        soundItems.add(new SoundEntity(121, 5,"Hair Trimmer 2", R.drawable.img_hair_trimmer_2, R.raw.hair_trimmer_2, 0));
        soundItems.add(new SoundEntity(122, 5,"Hair Trimmer 3", R.drawable.img_hair_trimmer_3, R.raw.hair_trimmer_3, 0));
        soundItems.add(new SoundEntity(123, 5,"Hair Trimmer 4", R.drawable.img_hair_trimmer_4, R.raw.hair_trimmer_4, 0));
        soundItems.add(new SoundEntity(124, 5,"Hair Trimmer 5", R.drawable.img_hair_trimmer_5, R.raw.hair_trimmer_5, 0));
        soundItems.add(new SoundEntity(125, 5,"Hair Trimmer 6", R.drawable.img_hair_trimmer_6, R.raw.hair_trimmer_6, 0));
        soundItems.add(new SoundEntity(126, 5,"Hair Trimmer 7", R.drawable.img_hair_trimmer_7, R.raw.hair_trimmer_7, 0));
        soundItems.add(new SoundEntity(127, 5,"Hair Trimmer 8", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_8, 0));
        //Baby Cry
        soundItems.add(new SoundEntity(128,13, "Baby Cry 1", R.drawable.img_baby_cry_1, R.raw.baby_cry_1, 0));
        soundItems.add(new SoundEntity(129,13, "Baby Cry 2", R.drawable.img_baby_cry_2, R.raw.baby_cry_2, 0));
        soundItems.add(new SoundEntity(130,13, "Baby Cry 3", R.drawable.img_baby_cry_3, R.raw.baby_cry_3, 0));
        soundItems.add(new SoundEntity(131,13, "Baby Cry 4", R.drawable.img_baby_cry_4, R.raw.baby_cry_4, 0));
        soundItems.add(new SoundEntity(132,13, "Baby Cry 5", R.drawable.img_baby_cry_5, R.raw.baby_cry_5, 0));
        // This is the second gap in the running numbers: 133 is skipped between Baby Cry 5 and
        // Baby Cry 6.
        soundItems.add(new SoundEntity(134,13, "Baby Cry 6", R.drawable.ic_baby_cry, R.raw.baby_cry_6, 0));
        soundItems.add(new SoundEntity(135,13, "Baby Cry 7", R.drawable.img_baby_cry_7, R.raw.baby_cry_7, 0));
        soundItems.add(new SoundEntity(136,13, "Baby Cry 8", R.drawable.img_baby_cry_8, R.raw.baby_cry_8, 0));
        //Animal Sounds
        soundItems.add(new SoundEntity(137, 19,"Cat Sound", R.drawable.img_animal_cat, R.raw.animal_cat, 0));
        soundItems.add(new SoundEntity(138, 19,"Dog Bark Sound", R.drawable.img_animal_dog_bark, R.raw.animal_dog_bark, 0));
        soundItems.add(new SoundEntity(139, 19,"Dog Ugh Sound", R.drawable.img_animal_dog_ugh, R.raw.animal_dog_ugh, 0));
        soundItems.add(new SoundEntity(140, 19,"Chicken Sound", R.drawable.img_animal_chicken, R.raw.animal_chicken, 0));
        soundItems.add(new SoundEntity(141, 19,"Cow Sound", R.drawable.img_animal_cow, R.raw.animal_cow, 0));
        soundItems.add(new SoundEntity(142, 19,"Elephant Sound", R.drawable.img_animal_elephant, R.raw.animal_elephant, 0));
        soundItems.add(new SoundEntity(143, 19,"Fly Sound", R.drawable.img_animal_fly, R.raw.animal_fly, 0));
        soundItems.add(new SoundEntity(144, 19,"Horse Sound", R.drawable.img_animal_horse, R.raw.animal_horse, 0));
        soundItems.add(new SoundEntity(145, 19,"Lion Sound", R.drawable.img_animal_lion, R.raw.animal_lion, 0));
        soundItems.add(new SoundEntity(146, 19,"Monkey Sound", R.drawable.img_animal_monkey, R.raw.animal_monkey, 0));
        soundItems.add(new SoundEntity(147, 19,"Tiger Sound", R.drawable.img_animal_tiger, R.raw.animal_tiger, 0));
        soundItems.add(new SoundEntity(148, 19,"Wolf Sound", R.drawable.img_animal_wolf, R.raw.animal_wolf, 0));
        //Woman Cry
        soundItems.add(new SoundEntity(149,14, "Woman Cry 1", R.drawable.img_woman_cry_1, R.raw.woman_cry_1, 0));
        soundItems.add(new SoundEntity(150,14, "Woman Cry 2", R.drawable.img_woman_cry_2, R.raw.woman_cry_2, 0));
        soundItems.add(new SoundEntity(151,14, "Woman Cry 3", R.drawable.img_woman_cry_3, R.raw.woman_cry_3, 0));
        soundItems.add(new SoundEntity(152,14, "Woman Cry 4", R.drawable.img_woman_cry_4, R.raw.woman_cry_4, 0));
        //Baby Laugh
        soundItems.add(new SoundEntity(153, 15,"Baby Laugh 1", R.drawable.img_baby_laugh_1, R.raw.baby_laugh_1, 0));
        soundItems.add(new SoundEntity(154, 15,"Baby Laugh 2", R.drawable.img_baby_laugh_2, R.raw.baby_laugh_2, 0));
        soundItems.add(new SoundEntity(155, 15,"Baby Laugh 3", R.drawable.img_baby_laugh_3, R.raw.baby_laugh_3, 0));
        soundItems.add(new SoundEntity(156, 15,"Baby Laugh 4", R.drawable.img_baby_laugh_4, R.raw.baby_laugh_4, 0));
        // The raw resource name for this entry, baby_laugh_v5, does not follow the numbering
        // pattern of its neighbours. References must match the resource file name exactly for the
        // build to compile.
        soundItems.add(new SoundEntity(157, 15,"Baby Laugh 5", R.drawable.img_baby_laugh_5, R.raw.baby_laugh_v5, 0));
        soundItems.add(new SoundEntity(158, 15,"Baby Laugh 6", R.drawable.img_baby_laugh_6, R.raw.baby_laugh_6, 0));
        soundItems.add(new SoundEntity(159, 15,"Baby Laugh 7", R.drawable.img_baby_laugh_7, R.raw.baby_laugh_7, 0));
        //Baby Cough
        soundItems.add(new SoundEntity(160,11, "Baby Cough 1", R.drawable.ic_baby_cough, R.raw.baby_cough_1, 0));
        //Electric Baton
        soundItems.add(new SoundEntity(161, 22,"Electric Baton 1", R.drawable.ic_electric_baton, R.raw.electric_baton, 0));
        //Meme
        soundItems.add(new SoundEntity(162, 23,"Meme sound 1", R.drawable.img_meme_1, R.raw.meme_1, 0));
        soundItems.add(new SoundEntity(163, 23,"Meme sound 2", R.drawable.img_meme_2, R.raw.meme_2, 0));
        soundItems.add(new SoundEntity(164, 23,"Meme sound 3", R.drawable.img_meme_3, R.raw.meme_3, 0));
        soundItems.add(new SoundEntity(165, 23,"Meme sound 4", R.drawable.img_meme_4, R.raw.meme_4, 0));
        soundItems.add(new SoundEntity(166, 23,"Meme sound 5", R.drawable.img_meme_5, R.raw.meme_5, 0));
        soundItems.add(new SoundEntity(167, 23,"Meme sound 6", R.drawable.img_meme_6, R.raw.meme_6, 0));
        soundItems.add(new SoundEntity(168, 23,"Meme sound 7", R.drawable.img_meme_7, R.raw.meme_7, 0));
        soundItems.add(new SoundEntity(169, 23,"Meme sound 8", R.drawable.ic_meme, R.raw.meme_8, 0));
        soundItems.add(new SoundEntity(170, 23,"Meme sound 9", R.drawable.img_meme_9, R.raw.meme_9, 0));
        soundItems.add(new SoundEntity(171, 23,"Meme sound 10", R.drawable.img_meme_10, R.raw.meme_10, 0));
        soundItems.add(new SoundEntity(172, 23,"Meme sound 11", R.drawable.ic_meme, R.raw.meme_11, 0));
        soundItems.add(new SoundEntity(173, 23,"Meme sound 12", R.drawable.ic_meme, R.raw.meme_12, 0));
        soundItems.add(new SoundEntity(174, 23,"Meme sound 13", R.drawable.img_meme_13, R.raw.meme_13, 0));
        //Clocking
        soundItems.add(new SoundEntity(175, 24,"CLocking 1", R.drawable.ic_clocking, R.raw.clock_1, 0));
        soundItems.add(new SoundEntity(176, 24,"CLocking 2", R.drawable.img_clocking_2, R.raw.clock_2, 0));
        soundItems.add(new SoundEntity(177,24, "CLocking 3", R.drawable.img_clocking_3, R.raw.clock_3, 0));
        soundItems.add(new SoundEntity(178,24, "CLocking 4", R.drawable.img_clocking_4, R.raw.clock_4, 0));
        soundItems.add(new SoundEntity(179,24, "CLocking 5", R.drawable.img_clocking_5, R.raw.clock_5, 0));
        soundItems.add(new SoundEntity(180,24, "CLocking 6", R.drawable.img_clocking_6, R.raw.clock_6, 0));
        soundItems.add(new SoundEntity(181,24, "CLocking 7", R.drawable.ic_clocking, R.raw.clock_7, 0));
        soundItems.add(new SoundEntity(182,24, "CLocking 8", R.drawable.img_clocking_8, R.raw.clock_8, 0));
        soundItems.add(new SoundEntity(183,24, "CLocking 9", R.drawable.img_clocking_9, R.raw.clock_9, 0));
        //Halloween
        soundItems.add(new SoundEntity(184, 25,"Halloween 1", R.drawable.img_halloween_1, R.raw.halloween_1, 0));
        soundItems.add(new SoundEntity(185, 25,"Halloween 2", R.drawable.img_halloween_2, R.raw.halloween_2, 0));
        soundItems.add(new SoundEntity(186, 25,"Halloween 3", R.drawable.img_halloween_3, R.raw.halloween_3, 0));
        soundItems.add(new SoundEntity(187, 25,"Halloween 4", R.drawable.img_halloween_4, R.raw.halloween_4, 0));
        soundItems.add(new SoundEntity(188, 25,"Halloween 5", R.drawable.ic_halloween, R.raw.halloween_5, 0));
        soundItems.add(new SoundEntity(189, 25,"Halloween 6", R.drawable.img_halloween_8, R.raw.halloween_6, 0));
        soundItems.add(new SoundEntity(190, 25,"Halloween 7", R.drawable.ic_halloween, R.raw.halloween_7, 0));
        soundItems.add(new SoundEntity(191, 25,"Halloween 8", R.drawable.img_halloween_8, R.raw.halloween_8, 0));
        soundItems.add(new SoundEntity(192, 25,"Halloween 9", R.drawable.ic_halloween, R.raw.halloween_9, 0));
        soundItems.add(new SoundEntity(193, 25,"Halloween 10", R.drawable.ic_halloween, R.raw.halloween_10, 0));
        soundItems.add(new SoundEntity(194, 25,"Halloween 11", R.drawable.img_halloween_11, R.raw.halloween_11, 0));
        soundItems.add(new SoundEntity(195, 25,"Halloween 12", R.drawable.img_halloween_12, R.raw.halloween_12, 0));
        soundItems.add(new SoundEntity(196, 25,"Halloween 13", R.drawable.ic_halloween, R.raw.halloween_13, 0));
        soundItems.add(new SoundEntity(197, 25,"Halloween 14", R.drawable.img_halloween_14, R.raw.halloween_14, 0));
        //Tools
        soundItems.add(new SoundEntity(198, 26,"Tools 1", R.drawable.ic_tools, R.raw.tool_1, 0));
        soundItems.add(new SoundEntity(199, 26,"Tools 2", R.drawable.img_tool_2, R.raw.tool_2, 0));
        soundItems.add(new SoundEntity(200, 26,"Tools 3", R.drawable.img_tool_3, R.raw.tool_3, 0));
        soundItems.add(new SoundEntity(201, 26,"Tools 4", R.drawable.img_tool_4, R.raw.tool_4, 0));
        soundItems.add(new SoundEntity(202, 26,"Tools 5", R.drawable.img_tool_5, R.raw.tool_5, 0));
        soundItems.add(new SoundEntity(203, 26,"Tools 6", R.drawable.img_tool_6, R.raw.tool_6, 0));
        soundItems.add(new SoundEntity(204, 26,"Tools 7", R.drawable.img_tool_7, R.raw.tool_7, 0));
        soundItems.add(new SoundEntity(205, 26,"Tools 8", R.drawable.img_tool_8, R.raw.tool_8, 0));
        soundItems.add(new SoundEntity(206, 26,"Tools 9", R.drawable.img_tool_9, R.raw.tool_9, 0));
        soundItems.add(new SoundEntity(207,26, "Tools 10", R.drawable.img_tool_10, R.raw.tool_10, 0));
        soundItems.add(new SoundEntity(208, 26,"Tools 11", R.drawable.img_tool_11, R.raw.tool_11, 0));
        soundItems.add(new SoundEntity(209, 26,"Tools 12", R.drawable.ic_tools, R.raw.tool_12, 0));
        //Eating Sound
        soundItems.add(new SoundEntity(210, 27,"Eating sounds 1", R.drawable.img_eating_1, R.raw.eating_sound_1, 0));
        soundItems.add(new SoundEntity(211, 27,"Eating sounds 2", R.drawable.img_eating_2, R.raw.eating_sound_2, 0));
        soundItems.add(new SoundEntity(212, 27,"Eating sounds 3", R.drawable.img_eating_3, R.raw.eating_sound_3, 0));
        soundItems.add(new SoundEntity(213,27, "Eating sounds 4", R.drawable.img_eating_4, R.raw.eating_sound_4, 0));
        soundItems.add(new SoundEntity(214, 27,"Eating sounds 5", R.drawable.ic_eating_sound, R.raw.eating_sound_5, 0));
        soundItems.add(new SoundEntity(215,27, "Eating sounds 6", R.drawable.img_eating_6, R.raw.eating_sound_6, 0));
        soundItems.add(new SoundEntity(216, 27,"Eating sounds 7", R.drawable.img_eating_7, R.raw.eating_sound_7, 0));
        //Scary
        soundItems.add(new SoundEntity(217, 28,"Scary 1", R.drawable.ic_scary, R.raw.scary_1, 0));
        // All seven Scary entries share ic_scary; only their titles and raw files differ.
        soundItems.add(new SoundEntity(218, 28,"Scary 2", R.drawable.ic_scary, R.raw.scary_2, 0));
        soundItems.add(new SoundEntity(219, 28,"Scary 3", R.drawable.ic_scary, R.raw.scary_3, 0));
        soundItems.add(new SoundEntity(220, 28,"Scary 4", R.drawable.ic_scary, R.raw.scary_4, 0));
        soundItems.add(new SoundEntity(221, 28,"Scary 5", R.drawable.ic_scary, R.raw.scary_5, 0));
        soundItems.add(new SoundEntity(222, 28,"Scary 6", R.drawable.ic_scary, R.raw.scary_6, 0));
        // Last entry of the catalogue. Counting the four skipped numbers (92, 93, 94 and 133), the
        // list holds 219 entries, numbered up to 223.
        soundItems.add(new SoundEntity(223, 28,"Scary 7", R.drawable.ic_scary, R.raw.scary_7, 0));

        // Seed the database only when it holds no sounds yet
        if (PrankSoundApplication.getInstance().getDatabase().soundDao().getAll() == null || PrankSoundApplication.getInstance().getDatabase().soundDao().getAll().size() == 0) {
            // The list is inserted in order with one DAO call per entry. The emptiness check above
            // is all-or-nothing: if the database already has even one row, the whole loop is
            // skipped, so entries added to this list later never reach a database that was seeded
            // before.
            for (int i = 0; i < soundItems.size(); i++) {
                PrankSoundApplication.getInstance().getDatabase().soundDao().insert(soundItems.get(i));
            }
        }
        // Posted after the seeding step has returned. With a plain @Subscribe, which uses
        // EventBus's POSTING mode, any registered subscriber runs synchronously on this worker
        // thread before the post call returns.
        DefaultConfig configEvent = new DefaultConfig();
        EventBus.getDefault().post(configEvent);
    }
    /**
     * The intent is built before the activity finishes. finish and finishAffinity only mark
     * activities to close, so the startActivity call that follows still launches ExitActivity from
     * this context.
     */
    private void exitApp() {
        Intent intent = new Intent(this, ExitActivity.class);
        finish();
        finishAffinity();
        startActivity(intent);
    }

    /**
     * Private counterpart of showHomeTab. It selects page 0 and ignores the view.
     */
    private void goToHomeTab(View view) {
        viewPager.setCurrentItem(0);
    }

    /**
     * Public form that takes a View, which makes it usable as a click handler. Selecting a
     * different page fires onPageSelected, which updates the tab colors. Selecting the page
     * already shown changes nothing.
     */
    public void showHomeTab(View view) {
        viewPager.setCurrentItem(0);
    }
    /**
     * Selects page 1; the tab colors follow through onPageSelected.
     */
    public void showVibrateTab(View view) {
        viewPager.setCurrentItem(1);
    }
    /**
     * Selects page 2; the tab colors follow through onPageSelected.
     */
    public void showSettingTab(View view) {
        viewPager.setCurrentItem(2);
    }
    /**
     * Greys all six tab views with gntGray. onPageSelected calls this before highlighting one tab,
     * so it must cover every tab or a previous highlight would stay visible.
     */
    public void resetTabColors() {
        homeTabIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.gntGray), PorterDuff.Mode.SRC_ATOP);
        homeTabTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gntGray));

        vibrateTabIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.gntGray), PorterDuff.Mode.SRC_ATOP);
        vibrateTabTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gntGray));

        settingTabIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.gntGray), PorterDuff.Mode.SRC_ATOP);
        settingTabTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gntGray));
    }

    /**
     * Does not call super, so the back press never closes the activity on its own. The activity is
     * exited only when RateHelper invokes the exitApp callback; until that happens, the user stays
     * on this screen.
     */
    @Override
    public void onBackPressed() {
        RateHelper.showRateDialogWithResult(this, () -> exitApp());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Any exception from setting the system UI flags is swallowed, so on failure the activity
        // keeps whatever system bars it had and continues starting up.
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {

        }


        // Must run before every findViewById below; before this call, those lookups would find no
        // views and return null.
        setContentView(R.layout.activity_main_new);

        // Turns on Crashlytics crash collection each time this activity is created.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        viewPager =  findViewById(R.id.pageView);
        homeTabLayout = findViewById(R.id.ln_home);
        vibrateTabLayout = findViewById(R.id.ln_vibrate);
        settingTabLayout = findViewById(R.id.ln_setting);

        homeTabIcon = findViewById(R.id.img_home);
        vibrateTabIcon = findViewById(R.id.img_vibrate);
        settingTabIcon = findViewById(R.id.img_setting);

        homeTabTitle = findViewById(R.id.tv_title_home);
        vibrateTabTitle = findViewById(R.id.tv_title_vibrate);
        settingTabTitle = findViewById(R.id.tv_title_setting);

        // Tab clicks go through these listener objects, not through the show methods directly.
        // Each listener receives this activity.
        homeTabLayout.setOnClickListener(new MainFirstTabListener(this));
        vibrateTabLayout.setOnClickListener(new MainSecondTabListener(this));
        settingTabLayout.setOnClickListener(new MainThirdTabListener(this));

        // Starts before the pager is set up and runs in parallel with the rest of onCreate. Pages
        // can therefore be created before seeding finishes or before the DefaultConfig event is
        // posted.
        startSoundLoading();

        // Runs after the views are bound, because the page listener it installs tints the icon and
        // title fields found above.
        setupViewPager();
        loadNativeAds();
    }

    /**
     * Only calls super; this class adds no teardown of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Delivered on the thread that posted the event (the default POSTING mode), which is the
     * loader thread in this class, and only while this object is registered with EventBus. It
     * replaces soundItems with the DAO's result for 5, the group number given to the Hair Trimmer
     * entries in the seed list.
     */
    @Subscribe
    public void onListeningEvent(DefaultConfig event) {
        this.soundItems = PrankSoundApplication.getInstance().getDatabase().soundDao().getByCategory(5);
    }
    /**
     * Resets skipReload every time the activity comes to the foreground, including the first
     * resume after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.skipReload = false;
    }
}
