/*
 * Lists the sounds of one category, read from the app database by the category id in the launching
 * Intent, and opens the detail screen for a tapped sound. Before that screen opens, onItemClick
 * may show an interstitial when the remote flag is "on", and the ad callbacks then do the
 * navigation. canNavigate, reset in each onResume, stops a second callback from opening the detail
 * screen again. A native ad is requested at most once per instance, either from onCreate or when
 * BaseActivity reports an ad loaded, and onAdFailed hides its container.
 */
package com.jm.pranksound.screen.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.PrankSoundApplication;
import com.jm.pranksound.model.CategoryStyleModel;

import app.ads.control.sdk.AdCallback;
import app.ads.control.sdk.AdManager;
import app.ads.control.sdk.model.AdError;
import app.config.AdPolicy;
import app.config.adapter.SoundAdapter;
import app.model.SoundEntity;
import ads.remoteconfig.RemoteConfigUtils;
import app.listeners.SoundActivityClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives sound taps from SoundAdapter through onItemClick, and native-ad events from
 * BaseActivity through onAdLoaded and onAdFailed once setAdListener registers it.
 */
public class SoundActivity extends BaseActivity implements SoundAdapter.OnSoundClickListener, BaseActivity.AdListener {

    @BindView(R.id.btn_favorite)
    public ImageButton btnFavorite;

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.tv_title_appbar)
    public TextView tvTitleAppbar;

    private CategoryStyleModel categoryStyleModel;
    public SoundAdapter adapter;
    /**
     * Replaced as a whole by loadSounds. onItemClick indexes it by adapter position, so it must
     * stay the same list the attached adapter was built with, which setupAdapter ensures.
     */
    private List<SoundEntity> sounds = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Stays 0 until onCreate reads ID_CATEGORY_BG, which falls back to the native-ads detail
     * drawable when the extra is absent.
     */
    public int categoryBackground = 0;
    /**
     * Set from ID_CATEGORY_STYLE, or 0 when the extra is missing; the value -1 makes loadSounds
     * skip the query.
     */
    public int categoryId = 0;
    public String categoryName = "Prank Sounds";
    /**
     * Set to true before the load request, so that showNativeAd and onAdLoaded together issue at
     * most one request.
     */
    public boolean nativeAdShown = false;
    public boolean canNavigate = true; // ✅ Tránh spam navigate

    public FrameLayout adPlaceholder;
    public ShimmerFrameLayout shimmerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_sound);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout, and must precede the btnFavorite and btnBack calls below.
        ButterKnife.bind(this);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        shimmerContainer = findViewById(R.id.shimmer_container_native);

        btnFavorite.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        btnFavorite.setOnClickListener(view -> openFavorites());

        btnBack.setOnClickListener(new SoundActivityClickListener(this));

        recyclerView = findViewById(R.id.gridView_Media);

        // The layout is chosen once, at creation: portrait gives a three-column grid, and any
        // other orientation gives a single-column list.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        // This adapter is not attached to recyclerView; setupAdapter builds the attached one after
        // the extras below are read.
        adapter = new SoundAdapter(this, sounds, categoryBackground);

        // The extras must be read before loadSounds, since the query uses categoryId and the
        // adapter uses categoryBackground.
        categoryId = getIntent().getIntExtra("ID_CATEGORY_STYLE", 0);
        categoryName = getIntent().getStringExtra("ID_CATEGORY_NAME");
        categoryBackground = getIntent().getIntExtra("ID_CATEGORY_BG", R.drawable.ic_bg_detail_native_ads);
        tvTitleAppbar.setText(categoryName);

        loadSounds();
        loadNativeInterval();
        loadNativeLanguage();

        // Registering before showNativeAd means that if nativeAdSecond is still null now, a later
        // onAdLoaded can still make the request.
        setAdListener(this);
        showNativeAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the ad callbacks navigate again after the user returns from the detail screen.
        canNavigate = true;
    }

    private void loadSounds() {
        // A categoryId of -1 skips the query and leaves the list empty. If the query throws, the
        // exception is printed and the current list is kept.
        if (categoryId != -1) {
            try {
                // Runs on the calling thread, which here is the main thread from onCreate.
                sounds = PrankSoundApplication.getInstance().getDatabase().soundDao().getByCategory(categoryId);
                // Called from the main thread, runOnUiThread runs setupAdapter at once, so the
                // list is shown before onCreate continues.
                runOnUiThread(this::setupAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh adapter over the current sounds and categoryBackground, makes this activity
     * its click listener and attaches it.
     */
    private void setupAdapter() {
        adapter = new SoundAdapter(this, sounds, categoryBackground);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void onBackClick(View view) { closeScreen(); }

    private void openFavorites() {
        startActivity(new Intent(this, FavoriteActivity.class));
    }

    @Override
    public void onItemClick(int position) {
        // Captured before branching, so the ad callbacks that run later still open the sound that
        // was tapped.
        int soundId = sounds.get(position).id;

        // Unless the remote flag is exactly "on", the detail screen opens directly, with no ad.
        if (!RemoteConfigUtils.INSTANCE.getInterListSound().equals("on")) {
            Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
            intent.putExtra("ID_SOUND", soundId);
            startActivity(intent);
            return;
        }

        // interstitialAllHigh is tried first. If it is not ready or AdPolicy refuses,
        // interstitialOther is tried. If neither can show, the detail screen opens directly.
        // Example: the high ad is loaded but not ready, and the other ad is ready and allowed, so
        // the other ad is shown.
        if (interstitialAllHigh != null) {
            if (interstitialAllHigh.isReady() && AdPolicy.INSTANCE.canShowAd()) {
                // Navigation happens in onNextAction, or in onAdFailedToShow when the ad cannot
                // show; the impression is reported to AdPolicy, whose canShowAd gates every
                // interstitial here.
                AdManager.getInstance().showInterstitial(this, interstitialAllHigh, new AdCallback() {
                    @Override
                    public void onAdFailedToShow(@Nullable AdError error) {
                        super.onAdFailedToShow(error);
                        // Both failure and next-action callbacks may navigate, so the first to run
                        // clears canNavigate and any later one returns here.
                        if (!canNavigate) return; // ✅ Tránh spam
                        Log.i("AdFlow", "onAdFailedToShow:" + (error == null ? null : error.getMessage()));
                        Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                        intent.putExtra("ID_SOUND", soundId);
                        startActivity(intent);
                        canNavigate = false;
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdPolicy.INSTANCE.recordAdShown();
                    }

                    @Override
                    public void onNextAction() {
                        if (!canNavigate) return;
                        Log.i("AdFlow", "onNextAction: start content and finish main");
                        Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                        intent.putExtra("ID_SOUND", soundId);
                        startActivity(intent);
                        canNavigate = false;
                        // While this stays null, the next tap goes on to interstitialOther or
                        // straight to the detail screen.
                        interstitialAllHigh = null;
                    }
                }, true);
            } else if (interstitialOther != null) {
                if (interstitialOther.isReady() && AdPolicy.INSTANCE.canShowAd()) {
                    AdManager.getInstance().showInterstitial(this, interstitialOther, new AdCallback() {
                        @Override
                        public void onAdFailedToShow(@Nullable AdError error) {
                            super.onAdFailedToShow(error);
                            if (!canNavigate) return;
                            Log.i("AdFlow", "onAdFailedToShow:" + (error == null ? null : error.getMessage()));
                            Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                            intent.putExtra("ID_SOUND", soundId);
                            startActivity(intent);
                            canNavigate = false;
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            AdPolicy.INSTANCE.recordAdShown();
                        }

                        @Override
                        public void onNextAction() {
                            if (!canNavigate) return;
                            Log.i("AdFlow", "onNextAction: start content and finish main");
                            Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                            intent.putExtra("ID_SOUND", soundId);
                            startActivity(intent);
                            canNavigate = false;
                            // While this stays null, the next tap finds no interstitialOther and
                            // opens the detail screen directly, or shows interstitialAllHigh if
                            // that is ready.
                            interstitialOther = null;
                        }
                    }, true);
                } else {
                    // Direct navigation leaves canNavigate unchanged, so it does not block later
                    // ad callbacks.
                    Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                    intent.putExtra("ID_SOUND", soundId);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                intent.putExtra("ID_SOUND", soundId);
                startActivity(intent);
            }
        } else if (interstitialOther != null) {
            if (interstitialOther.isReady() && AdPolicy.INSTANCE.canShowAd()) {
                AdManager.getInstance().showInterstitial(this, interstitialOther, new AdCallback() {
                    @Override
                    public void onAdFailedToShow(@Nullable AdError error) {
                        super.onAdFailedToShow(error);
                        if (!canNavigate) return;
                        Log.i("AdFlow", "onAdFailedToShow:" + (error == null ? null : error.getMessage()));
                        Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                        intent.putExtra("ID_SOUND", soundId);
                        startActivity(intent);
                        canNavigate = false;
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdPolicy.INSTANCE.recordAdShown();
                    }

                    @Override
                    public void onNextAction() {
                        if (!canNavigate) return;
                        Log.i("AdFlow", "onNextAction: start content and finish main");
                        Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                        intent.putExtra("ID_SOUND", soundId);
                        startActivity(intent);
                        canNavigate = false;
                        interstitialOther = null;
                    }
                }, true);
            } else {
                Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
                intent.putExtra("ID_SOUND", soundId);
                startActivity(intent);
            }
        } else {
            // No interstitial is loaded, so the detail screen opens with no ad.
            Intent intent = new Intent(SoundActivity.this, DetailSoundActivity.class);
            intent.putExtra("ID_SOUND", soundId);
            startActivity(intent);
        }
    }

    public void closeScreen() { finish(); }

    @Override
    public void onBackPressed() { super.onBackPressed(); }

    /**
     * All three checks must pass: no request has been made yet, the remote flag is exactly "on",
     * and BaseActivity's shared nativeAdSecond is set. The shimmer container is handed to the
     * loader along with the placeholder it fills.
     */
    private void showNativeAd() {
        if (!nativeAdShown && RemoteConfigUtils.INSTANCE.getNativeListSound().equals("on")
                && BaseActivity.nativeAdSecond != null) {
            nativeAdShown = true;
            AdManager.getInstance().loadNativeAd(this,
                    "YOUR_ADMOB_NATIVE_UNIT_ID",
                    R.layout.layout_native_admob_no_media,
                    adPlaceholder,
                    shimmerContainer);
        }
    }

    @Override
    public void onAdLoaded() {
        // Repeats showNativeAd's checks for the case where nativeAdSecond was still null during
        // onCreate; nativeAdShown keeps this to a single request.
        if (!nativeAdShown && RemoteConfigUtils.INSTANCE.getNativeListSound().equals("on")
                && BaseActivity.nativeAdSecond != null) {
            nativeAdShown = true;
            AdManager.getInstance().loadNativeAd(this,
                    "YOUR_ADMOB_NATIVE_UNIT_ID",
                    R.layout.layout_native_admob_no_media,
                    adPlaceholder,
                    shimmerContainer);
        }
    }

    @Override
    public void onAdFailed() {
        // On failure the whole native-ad container is removed from the layout, not just left
        // empty.
        findViewById(R.id.layout_ads_native_admob).setVisibility(View.GONE);
    }
}
