/*
 * Shows the sounds saved as favorites and opens the detail screen for a tapped one, sometimes
 * after an interstitial ad. onCreate binds the views and reads favorites through loadFavorites,
 * which hands them to showFavorites to pick between the list and the empty panel. It then starts
 * native ad loading; adLoaded makes sure only the first of loadNativeAd or the onAdLoaded callback
 * to find an ad ready performs the load. canOpenDetail is cleared after the ad callbacks or the
 * ad-off path start a detail screen, and again on stop or destroy, so those paths ignore later
 * triggers until onResume sets it again and, when the application flags a change, reloads the
 * favorites.
 */
package com.jm.pranksound.screen.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.admob.util.AdmobUtils;
import app.config.AdPolicy;
import app.config.adapter.SoundAdapter;
import app.model.SoundEntity;
import app.listeners.FavoriteClickListener;
import ads.remoteconfig.RemoteConfigUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click listener for taps on sounds and BaseActivity.AdListener for
 * native ad results that BaseActivity reports back to this screen.
 */
public class FavoriteActivity extends BaseActivity implements SoundAdapter.OnSoundClickListener, BaseActivity.AdListener {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.tv_title_appbar)
    public TextView titleAppBar;
    @BindView(R.id.ln_empty)
    public LinearLayout lnEmpty;
    @BindView(R.id.ln_list_favorite)
    public LinearLayout lnGridViewFavorite;

    /**
     * Not bound by ButterKnife: loadFavorites looks it up together with shimmerContainer, so both
     * stay null until loadFavorites has run.
     */
    public FrameLayout adContainer;
    public CategoryStyleModel category;
    public ShimmerFrameLayout shimmerContainer;
    public SoundAdapter adapter;
    /**
     * Replaced as a whole by each successful loadFavorites; the empty starting list only backs the
     * first adapter built in onCreate.
     */
    public List<SoundEntity> favorites = new ArrayList<>();
    /**
     * Background drawable handed to every adapter that showFavorites builds.
     */
    public int itemBackgroundRes = 0;

    private RecyclerView recyclerView;
    /**
     * Set before a native load starts, so a second trigger from onAdLoaded or loadNativeAd does
     * not load again.
     */
    public boolean adLoaded = false;
    public boolean canOpenDetail = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        ButterKnife.bind(this);
        titleAppBar.setText(getString(R.string.favorite));
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new FavoriteClickListener(this));
        recyclerView = findViewById(R.id.gridView_favorite);
        // The layout is chosen once, from the orientation at creation: three columns in portrait,
        // a single-column list otherwise.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        else recyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemBackgroundRes = R.drawable.ic_bg_detail_native_ads;

        // This first adapter has no click listener and is not attached to the RecyclerView;
        // showFavorites replaces it whenever there are favorites to show.
        adapter = new SoundAdapter(this, favorites, R.drawable.ic_bg_detail_native_ads);
        // Must run before the ad calls below, because it is what finds adContainer and
        // shimmerContainer, which the native load draws into.
        loadFavorites();
        setupAds();

        loadNativeAd();
    }

    /**
     * Loads the native ad only when remote config says "on" and BaseActivity's nativeAdInterval is
     * set; otherwise nothing happens here and a later onAdLoaded repeats the same checks.
     */
    private void loadNativeAd() {
        if (!adLoaded) {
            if (RemoteConfigUtils.INSTANCE.getNativeFavorite().equals("on")) {
                if (nativeAdInterval!=null){
                    adLoaded = true;
                    AdManager.getInstance().loadNativeAd(FavoriteActivity.this, "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_admob_no_media, adContainer, shimmerContainer);
                }
            }
        }
    }

    /**
     * Reads the favorites synchronously on the calling thread; if the DAO throws, the trace is
     * printed, favorites keeps its old list and showFavorites is not called, so the screen stays
     * as it was.
     */
    private void loadFavorites() {
        adContainer = findViewById(R.id.fl_adplaceholder);
        shimmerContainer = findViewById(R.id.shimmer_container_native);
        try {
            favorites = PrankSoundApplication.getInstance().getDatabase().soundDao().getFavorites();
            // Called from the main thread in onCreate and onResume, runOnUiThread runs
            // showFavorites at once rather than queueing it.
            runOnUiThread(() -> showFavorites());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showFavorites() {
        // A null or empty result shows the empty panel and hides the list.
        if (favorites == null || favorites.size() == 0) {
            lnGridViewFavorite.setVisibility(View.GONE);
            lnEmpty.setVisibility(View.VISIBLE);
        } else {
            lnGridViewFavorite.setVisibility(View.VISIBLE);
            lnEmpty.setVisibility(View.GONE);

            // A fresh adapter per refresh carries the current list and this screen as its click
            // listener.
            adapter = new SoundAdapter(this, favorites, itemBackgroundRes);
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Registers this screen for native ad events and starts the native load its ad slot uses.
     */
    private void setupAds() {
        setAdListener(this);
        loadNativeInterval();
    }

    /**
     * A tap may show an interstitial, so the resume ad stays off for it.
     */
    private void prepareItemClick() {
        AdmobUtils.getInstance().setDisableAdResume(true);
    }

    private void onBackClicked(View it) {
        closeScreen();
    }

    /**
     * Picks an interstitial before opening the tapped sound: with the list ad turned on it tries
     * interstitialAllHigh, falls back to interstitialOther, and opens the detail screen directly
     * when neither is ready or AdPolicy refuses; with it off it opens directly.
     */
    @Override
    public void onItemClick(int position) {
        prepareItemClick();
        // The id is read now, so the ad callbacks open the sound that was tapped even if favorites
        // is reloaded before they run.
        int id = favorites.get(position).id;

        if (RemoteConfigUtils.INSTANCE.getInterListSound().equals("on")) {
            if (interstitialAllHigh != null) {
                // Both readiness and AdPolicy.canShowAd must pass; otherwise the else branch tries
                // interstitialOther instead.
                if (interstitialAllHigh.isReady() && AdPolicy.INSTANCE.canShowAd()) {
                    AdManager.getInstance().showInterstitial(FavoriteActivity.this, interstitialAllHigh, new AdCallback() {
                        @Override
                        public void onNextAction() {
                            Log.i("AppLog", "onNextAction: start content and finish main");
                            // Ignored once a detail screen has been started or the activity has
                            // stopped, so the navigation happens at most once until onResume.
                            if (!canOpenDetail) return;
                            Intent intent = new Intent(FavoriteActivity.this, DetailSoundActivity.class);
                            intent.putExtra("ID_SOUND", id);
                            startActivity(intent);
                            canOpenDetail = false;
                            // The used interstitial is dropped; the next tap then finds
                            // interstitialAllHigh null and goes straight to the interstitialOther
                            // branch.
                            interstitialAllHigh = null;
                        }

                        @Override
                        public void onAdShown() {
                            super.onAdShown();
                            // Reports the shown ad to AdPolicy, whose canShowAd decides whether
                            // later taps may show one.
                            AdPolicy.INSTANCE.recordAdShown();
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            // A failed show still opens the detail screen, so the tap is never
                            // lost to an ad error.
                            if (!canOpenDetail) return;

                            Log.i("AppLog", "onAdFailedToShow:" + (adError == null ? null : adError.getMessage()));
                            Intent intent = new Intent(FavoriteActivity.this, DetailSoundActivity.class);
                            intent.putExtra("ID_SOUND", id);
                            startActivity(intent);
                            canOpenDetail = false;
                        }
                    }, true);

                } else {
                    // Reached when interstitialAllHigh exists but is not ready or AdPolicy
                    // refuses; tries the second ad with the same callbacks.
                    if (interstitialOther != null) {
                        if (interstitialOther.isReady() && AdPolicy.INSTANCE.canShowAd()) {
                            AdManager.getInstance().showInterstitial(FavoriteActivity.this, interstitialOther, new AdCallback() {
                                @Override
                                public void onNextAction() {
                                    Log.i("AppLog", "onNextAction: start content and finish main");
                                    if (!canOpenDetail) return;
                                    Intent intent = new Intent(FavoriteActivity.this, DetailSoundActivity.class);
                                    intent.putExtra("ID_SOUND", id);
                                    startActivity(intent);
                                    canOpenDetail = false;
                                    interstitialOther = null;
                                }

                                @Override
                                public void onAdShown() {
                                    super.onAdShown();
                                    AdPolicy.INSTANCE.recordAdShown();
                                }

                                @Override
                                public void onAdFailedToShow(@Nullable AdError adError) {
                                    super.onAdFailedToShow(adError);
                                    if (!canOpenDetail) return;

                                    Log.i("AppLog", "onAdFailedToShow:" + (adError == null ? null : adError.getMessage()));
                                    Intent intent = new Intent(FavoriteActivity.this, DetailSoundActivity.class);
                                    intent.putExtra("ID_SOUND", id);
                                    startActivity(intent);
                                    canOpenDetail = false;
                                }
                            }, true);
                        } else {
                            // No ad can be shown, so the detail screen opens immediately without
                            // checking or clearing canOpenDetail.
                            Intent intent = new Intent(this, DetailSoundActivity.class);
                            intent.putExtra("ID_SOUND", id);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(this, DetailSoundActivity.class);
                        intent.putExtra("ID_SOUND", id);
                        startActivity(intent);
                    }
                }
            } else {
                // interstitialAllHigh is null, for example after it was used by an earlier tap;
                // only interstitialOther is tried.
                if (interstitialOther != null) {
                    if (interstitialOther.isReady() && AdPolicy.INSTANCE.canShowAd()) {
                        AdManager.getInstance().showInterstitial(FavoriteActivity.this, interstitialOther, new AdCallback() {
                            @Override
                            public void onNextAction() {
                                Log.i("AppLog", "onNextAction: start content and finish main");
                                if (!canOpenDetail) return;
                                Intent intent = new Intent(FavoriteActivity.this, DetailSoundActivity.class);
                                intent.putExtra("ID_SOUND", id);
                                startActivity(intent);
                                canOpenDetail = false;
                                interstitialOther = null;
                            }

                            @Override
                            public void onAdShown() {
                                super.onAdShown();
                                AdPolicy.INSTANCE.recordAdShown();
                            }

                            @Override
                            public void onAdFailedToShow(@Nullable AdError adError) {
                                super.onAdFailedToShow(adError);
                                if (!canOpenDetail) return;

                                Log.i("AppLog", "onAdFailedToShow:" + (adError == null ? null : adError.getMessage()));
                                Intent intent = new Intent(FavoriteActivity.this, DetailSoundActivity.class);
                                intent.putExtra("ID_SOUND", id);
                                startActivity(intent);
                                canOpenDetail = false;
                            }
                        }, true);
                    } else {
                        Intent intent = new Intent(this, DetailSoundActivity.class);
                        intent.putExtra("ID_SOUND", id);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, DetailSoundActivity.class);
                    intent.putExtra("ID_SOUND", id);
                    startActivity(intent);
                }
            }
        } else {
            // With the list ad turned off, only the canOpenDetail guard stands between the tap and
            // the detail screen.
            if (!canOpenDetail) return;
            Intent intent = new Intent(this, DetailSoundActivity.class);
            intent.putExtra("ID_SOUND", id);
            startActivity(intent);
            canOpenDetail = false;
        }
    }

    /**
     * Called when BaseActivity reports a native ad load; repeats loadNativeAd's checks so an ad
     * that was not ready during onCreate is still shown once.
     */
    @Override
    public void onAdLoaded() {
        if (!adLoaded) {
            if (RemoteConfigUtils.INSTANCE.getNativeFavorite().equals("on")) {
                if (nativeAdInterval!=null){
                    adLoaded = true;
                    AdManager.getInstance().loadNativeAd(FavoriteActivity.this, "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_admob_no_media, adContainer, shimmerContainer);
                }
            }
        }
    }

    @Override
    public void onAdFailed() {
        // Hides the whole native ad layout, not just the placeholder, when loading fails.
        findViewById(R.id.layout_ads_native_admob).setVisibility(View.GONE);

    }

    public void goBack(View view) {
        closeScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops ad callbacks that finish after the user has left from starting a detail screen.
        canOpenDetail = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        canOpenDetail = false;
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public void onResume() {
        // The application-wide flag is cleared only after reloading, so a change made on another
        // screen is picked up exactly once here.
        if (PrankSoundApplication.getInstance().isFavoriteChanged()) {
            loadFavorites();
            PrankSoundApplication.getInstance().setFavoriteChanged(false);
        }
        // Re-enables navigation that onStop or an earlier tap disabled.
        canOpenDetail = true;
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
