/*
 * MainActivity is the home screen. It lists sound categories and sends a tapped category to
 * SoundActivity. onCreate binds the views and picks a grid or list layout. It then seeds the
 * category table if it is empty and reads it into listItems on the main thread. It starts seeding
 * the sound table on a worker thread and wires the drawer. Last it sets up ads from the
 * AppSettings flags. When native ads are on, null placeholders go into listItems after category
 * indices 1, 9 and 17, and insertNativeAds later swaps them for loaded NativeAd objects. The list
 * can therefore mix categories, nulls and ads. Back press goes through a rate dialog to
 * ExitActivity.
 */
package com.jm.pranksound.screen.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jm.ads.event.LogEventManager;
import app.ads.control.sdk.AdManager;
import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.AppSettings;
import com.jm.pranksound.PrankSoundApplication;
import com.jm.pranksound.model.CategoryStyleModel;

import app.config.adapter.CategoryAdsAdapter;
import app.model.SoundEntity;
import app.rate.RateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback, so CategoryAdsAdapter reports taps as positions in
 * listItems, and onCategoryClick resolves them back to categories.
 */
public class MainActivity extends AppCompatActivity implements CategoryAdsAdapter.OnCategoryClickListener {

    /**
     * ButterKnife.bind in onCreate fills these four view fields. They are null until that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.btn_favorite)
    public ImageButton btnFavorite;
    @BindView(R.id.btn_menu)
    public ImageView btnMenu;
    @BindView(R.id.drawer_menu)
    public DrawerLayout drawerLayoutMenu;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    /**
     * Set only by onReviewTaskComplete on a successful request. requestReview does nothing while
     * this is null.
     */
    public ReviewInfo reviewInfo;
    /**
     * Created in requestReviewFlow. requestReview only reaches it once reviewInfo is set, and only
     * requestReviewFlow leads to reviewInfo being set.
     */
    public ReviewManager reviewManager;
    /**
     * First built in onCreate, then replaced by setupAdapter once loadCategories has filled
     * listItems. setupAds and insertNativeAds act on whichever instance is current.
     */
    public CategoryAdsAdapter adapter;
    /**
     * While true, both drawer-open handlers ignore taps. It starts false.
     */
    public boolean isBusy = false;
    /**
     * Becomes true in setupAds when the native config is "on", just as placeholders are inserted.
     */
    public boolean hasNativeAds = false;
    /**
     * Read from the launching intent's "show_full_ads" extra, false if absent. When true, an
     * interstitial is shown right away in setupAds.
     */
    private boolean showFullAds;
    /**
     * Counts finished native ad requests, loaded or failed. loadNativeAds resets it to 0, and the
     * callbacks compare it with 3, the number requested.
     */
    private int adCount = 3;
    /**
     * Ads loaded by the current request. loadNativeAds replaces it with a fresh list, and
     * insertNativeAds hands it to AdManager and cycles through it to fill placeholders.
     */
    private ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Kept so both ad callbacks can ask isLoading() before treating the batch as done.
     */
    private AdLoader adLoader;
    private RecyclerView recyclerView;

    /**
     * Used only to seed the category table when it is empty; it is filled and inserted in one
     * pass.
     */
    private List<CategoryStyleModel> categoryItems = new ArrayList<>();
    /**
     * Built on the worker thread started by loadSoundsAsync and inserted into the sound table only
     * when that table is empty.
     */
    private List<SoundEntity> soundItems = new ArrayList<>();
    /**
     * Rows shown by the adapter. It holds CategoryStyleModel entries, plus null placeholders and
     * then NativeAd objects when native ads are on.
     */
    private List<Object> listItems = new ArrayList<>();



    /**
     * Builds a new adapter over listItems and attaches it. The listener must be set again because
     * a new adapter starts without one.
     */
    private void setupAdapter() {

        adapter = new CategoryAdsAdapter(this, listItems);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * The order matters. Views are bound before use. loadData fills listItems before setupAds
     * reshapes it with placeholders. setupDrawer needs the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_category);
        // Must run before any bound field is used; btnFavorite is used on the very next line.
        ButterKnife.bind(this);
        btnFavorite.setVisibility(View.VISIBLE);
        btnMenu.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.gridView);
        // Portrait gets a two-column grid; any other orientation gets a single-column list.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // A placeholder adapter over the still-empty list; loadCategories soon replaces it through
        // setupAdapter.
        adapter = new CategoryAdsAdapter(this, listItems);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        btnFavorite.setOnClickListener(view -> onFavoriteClick(view));
        btnMenu.setOnClickListener(view -> onDrawerToggleClick(view));
        // Category seeding and reading run here on the main thread, so listItems is filled before
        // setupAds runs.
        loadData();
        setupDrawer();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Runs last because it may rewrite listItems with ad placeholders and needs the adapter
        // already set up.
        setupAds();
    }

    /**
     * Asks the in-app review API for a ReviewInfo. The request is asynchronous, and the result
     * arrives in onReviewTaskComplete.
     */
    public void requestReviewFlow() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewTaskComplete(task));
    }

    /**
     * Success stores the ReviewInfo for requestReview. Failure shows a toast and leaves reviewInfo
     * as it was, so a later requestReview may still do nothing.
     */
    private void onReviewTaskComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();
            Log.d("MainActivity", " reviewInfo = " + reviewInfo.toString());
        } else {
            Toast.makeText(this, "Review failed to start", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bound to the logout row in the drawer header by setupDrawer.
     */
    public void onExitClick(View view) {                                     // closes the drawer and finishes the activity
        drawerLayoutMenu.closeDrawers();
        this.finish();
    }

    /**
     * Bound to btnMenu in onCreate and gated by isBusy.
     */
    public void onDrawerToggleClick(View view) {                               // opens the drawer
        if (!isBusy) {
            drawerLayoutMenu.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Launches the review flow with the stored ReviewInfo. It does nothing when no successful
     * requestReviewFlow result has arrived yet.
     */
    public void requestReview() {
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task -> onReviewCompleted(task));
        }
    }

    /**
     * The task result is not inspected, so this toast appears whether or not the flow succeeded.
     */
    private void onReviewCompleted(Task<Void> task) {
        Toast.makeText(this, "Rating is completed", Toast.LENGTH_SHORT).show();
    }

    /**
     * The position must point at a CategoryStyleModel. When native ads are on, listItems also holds
     * NativeAd objects at the placeholder slots, and the cast expects only category entries to
     * report clicks.
     */
    @Override
    public void onCategoryClick(int position) {
        CategoryStyleModel categoryItem = (CategoryStyleModel) listItems.get(position);

        // SoundActivity receives the category id, name and background under these three keys, and
        // the reader must use the same key strings.
        Intent intent = new Intent(this, SoundActivity.class);
        intent.putExtra("ID_CATEGORY_STYLE", categoryItem.categoryId);
        intent.putExtra("ID_CATEGORY_NAME", categoryItem.name);
        intent.putExtra("ID_CATEGORY_BG", categoryItem.background);
        startActivity(intent);
    }

    /**
     * super.onBackPressed is not called, so back does not close the screen by itself. Leaving
     * happens only when the rate dialog reports a result.
     */
    @Override
    public void onBackPressed() {
        RateHelper.showRateDialogWithResult(MainActivity.this, new RateHelper.OnResultListener() {
            @Override
            public void onResult() {
                Intent intent = new Intent(MainActivity.this, ExitActivity.class);
                // finish and finishAffinity remove this activity and the ones below it in the
                // task, and ExitActivity is then started as the next screen.
                MainActivity.this.finish();
                MainActivity.this.finishAffinity();
                MainActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Requests three native ads in one loadAds call. Every success or failure bumps adCount. The
     * batch counts as done when adCount reaches 3 and the loader is idle. Example: two loads and
     * one failure give adCount 1, 2, 3, and the third callback calls insertNativeAds with two ads.
     */
    private void loadNativeAds() {

        // The count and list are reset so a new batch is not mixed with a previous one.
        adCount = 0;
        nativeAds = new ArrayList<>();
        // Video creatives in native ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // The ad unit id comes from a string resource; logPaidEvent reuses the same id for revenue
        // logging.
        adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_gridview_home))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // Forwards each paid event to LogEventManager along with the ad unit id. A
                    // NullPointerException in this path is caught and dropped, so revenue logging
                    // cannot crash the ad callback.
                    private void logPaidEvent(AdValue adValue) {
                        try {
                            Log.d("JMLogEventManager", "OnPaidEvent banner func:" + adValue.getValueMicros());
                            LogEventManager.logPaidEvent(MainActivity.this, adValue, getResources().getString(R.string.admob_native_gridview_home));
                        } catch (NullPointerException e) {
                        }
                    }

                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The paid-event listener is attached per ad before the ad is stored.
                        nativeAd.setOnPaidEventListener(adValue -> logPaidEvent(adValue));
                        // The ad is added before the count check, so on the success path nativeAds
                        // is never empty when insertNativeAds is called.
                        nativeAds.add(nativeAd);
                        adCount++;
                        Log.d("DebugTag38", "sizeAds = " + adCount);
                        // all three requested ads are done loading
                        if (!adLoader.isLoading() && adCount == 3) {
                            Log.d("DebugTag38", "loadNativeAds onNativeAdLoaded " );
                            insertNativeAds();
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        adCount++;
                        Log.d("DebugTag38", "onAdFailedToLoad sizeAds = " + adCount);
                        // The failure path also requires at least one loaded ad. Example: if all
                        // three requests fail, adCount reaches 3 with nativeAds empty, no insert
                        // happens, and the placeholders stay null.
                        if (!adLoader.isLoading() && adCount == 3 && !nativeAds.isEmpty()) {
                            insertNativeAds();
                        }
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();
        // The 3 here must match the adCount comparisons in both callbacks, or the batch never
        // counts as finished.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);
    }

    /**
     * This builds the full built-in sound catalogue. The second argument of each SoundEntity is the
     * id of a category from seedCategories(), so a new sound needs a matching category id to
     * appear under it.
     */
    private void loadSoundItems() {
        // Arguments in order are sound id, category id, name, icon, raw audio and a final 0 used
        // on every row. Sound ids are unique but not contiguous: 92 to 94 and 133 are not used.
        // Example: "Gun 1" gets id 1 in category 11, which seedCategories names "Gun".
        soundItems.add(new SoundEntity(1, 11, "Gun 1", R.drawable.ic_gun_n, R.raw.gun_1, 0));
        soundItems.add(new SoundEntity(2, 11, "Gun 2", R.drawable.ic_gun_n, R.raw.gun_2, 0));
        soundItems.add(new SoundEntity(3, 11, "Gun 3", R.drawable.ic_gun_n, R.raw.gun_3, 0));
        soundItems.add(new SoundEntity(4, 11, "Gun 4", R.drawable.ic_gun_n, R.raw.gun_4, 0));
        soundItems.add(new SoundEntity(5, 11, "Gun 5", R.drawable.ic_gun_n, R.raw.gun_5, 0));
        soundItems.add(new SoundEntity(6, 11, "Gun 6", R.drawable.ic_gun_n, R.raw.gun_6, 0));
        soundItems.add(new SoundEntity(7, 11, "Gun 7", R.drawable.ic_gun_n, R.raw.gun_7, 0));
        soundItems.add(new SoundEntity(8, 11, "Gun 8", R.drawable.ic_gun_n, R.raw.gun_8, 0));
        soundItems.add(new SoundEntity(9, 11, "Gun 9", R.drawable.ic_gun_n, R.raw.gun_9, 0));
        soundItems.add(new SoundEntity(10, 11, "Gun 10", R.drawable.ic_gun_n, R.raw.gun_10, 0));

        soundItems.add(new SoundEntity(11, 5, "Baby Sneeze 1", R.drawable.ic_baby_sneeze, R.raw.baby_sneeze_1, 0));
        soundItems.add(new SoundEntity(12, 5, "Baby Sneeze 2", R.drawable.ic_baby_sneeze, R.raw.baby_sneeze_2, 0));
        soundItems.add(new SoundEntity(13, 5, "Baby Sneeze 3", R.drawable.ic_baby_sneeze, R.raw.baby_sneeze_3, 0));


        soundItems.add(new SoundEntity(14, 13, "Breaking 1", R.drawable.ic_breaking, R.raw.breaking_1, 0));
        soundItems.add(new SoundEntity(15, 13, "Breaking 2", R.drawable.ic_breaking, R.raw.breaking_2, 0));
        soundItems.add(new SoundEntity(16, 13, "Breaking 3", R.drawable.ic_breaking, R.raw.breaking_3, 0));
        soundItems.add(new SoundEntity(17, 13, "Breaking 4", R.drawable.ic_breaking, R.raw.breaking_4, 0));
        soundItems.add(new SoundEntity(18, 13, "Breaking 5", R.drawable.ic_breaking, R.raw.breaking_5, 0));
        soundItems.add(new SoundEntity(19, 13, "Breaking 6", R.drawable.ic_breaking, R.raw.breaking_6, 0));


        soundItems.add(new SoundEntity(20, 1, "Fart Sound 1", R.drawable.ic_fart_sound, R.raw.fart_fart_1, 0));
        soundItems.add(new SoundEntity(21, 1, "Fart Sound 2", R.drawable.ic_fart_sound, R.raw.fart_fart_2, 0));
        soundItems.add(new SoundEntity(22, 1, "Fart Sound 3", R.drawable.ic_fart_sound, R.raw.fart_fart_3, 0));
        soundItems.add(new SoundEntity(23, 1, "Fart Sound 4", R.drawable.ic_fart_sound, R.raw.fart_fart_4, 0));
        soundItems.add(new SoundEntity(24, 1, "Fart Sound 5", R.drawable.ic_fart_sound, R.raw.fart_fart_5, 0));
        soundItems.add(new SoundEntity(25, 1, "Fart Sound 6", R.drawable.ic_fart_sound, R.raw.fart_fart_6, 0));
        soundItems.add(new SoundEntity(26, 1, "Fart Sound 7", R.drawable.ic_fart_sound, R.raw.fart_fart_7, 0));
        soundItems.add(new SoundEntity(27, 1, "Fart Sound 8", R.drawable.ic_fart_sound, R.raw.fart_fart_8, 0));
        soundItems.add(new SoundEntity(28, 1, "Fart Sound 9", R.drawable.ic_fart_sound, R.raw.fart_fart_9, 0));
        soundItems.add(new SoundEntity(29, 1, "Fart Sound 10", R.drawable.ic_fart_sound, R.raw.fart_fart_10, 0));
        soundItems.add(new SoundEntity(30, 1, "Fart Sound 11", R.drawable.ic_fart_sound, R.raw.fart_fart_11, 0));
        soundItems.add(new SoundEntity(31, 1, "Fart Sound 12", R.drawable.ic_fart_sound, R.raw.fart_fart_12, 0));
        soundItems.add(new SoundEntity(32, 1, "Fart Sound 13", R.drawable.ic_fart_sound, R.raw.fart_fart_13, 0));
        soundItems.add(new SoundEntity(33, 1, "Fart Sound 14", R.drawable.ic_fart_sound, R.raw.fart_fart_14, 0));
        soundItems.add(new SoundEntity(34, 1, "Fart Sound 15", R.drawable.ic_fart_sound, R.raw.fart_fart_15, 0));
        soundItems.add(new SoundEntity(35, 1, "Fart Sound 16", R.drawable.ic_fart_sound, R.raw.fart_fart_16, 0));
        soundItems.add(new SoundEntity(36, 1, "Fart Sound 17", R.drawable.ic_fart_sound, R.raw.fart_fart_17, 0));

        soundItems.add(new SoundEntity(37, 2, "Fart Song 1", R.drawable.ic_fart_song, R.raw.fart_song_1, 0));
        soundItems.add(new SoundEntity(38, 2, "Fart Song 2", R.drawable.ic_fart_song, R.raw.fart_song_2, 0));
        soundItems.add(new SoundEntity(39, 2, "Fart Song 3", R.drawable.ic_fart_song, R.raw.fart_song_3, 0));
        soundItems.add(new SoundEntity(40, 2, "Fart Song 4", R.drawable.ic_fart_song, R.raw.fart_song_4, 0));
        soundItems.add(new SoundEntity(41, 2, "Fart Song 5", R.drawable.ic_fart_song, R.raw.fart_song_5, 0));
        soundItems.add(new SoundEntity(42, 2, "Fart Song 6", R.drawable.ic_fart_song, R.raw.fart_song_6, 0));
        soundItems.add(new SoundEntity(43, 2, "Fart Song 7", R.drawable.ic_fart_song, R.raw.fart_song_7, 0));
        soundItems.add(new SoundEntity(44, 2, "Fart Song 8", R.drawable.ic_fart_song, R.raw.fart_song_8, 0));
        soundItems.add(new SoundEntity(45, 2, "Fart Song 9", R.drawable.ic_fart_song, R.raw.fart_song_9, 0));
        soundItems.add(new SoundEntity(46, 2, "Fart Song 10", R.drawable.ic_fart_song, R.raw.fart_song_10, 0));
        soundItems.add(new SoundEntity(47, 2, "Fart Song 11", R.drawable.ic_fart_song, R.raw.fart_song_11, 0));
        soundItems.add(new SoundEntity(48, 2, "Fart Song 12", R.drawable.ic_fart_song, R.raw.fart_song_12, 0));

        soundItems.add(new SoundEntity(49, 0, "Air Horn 1", R.drawable.ic_air_horn, R.raw.funny_airhorn_1, 0));
        soundItems.add(new SoundEntity(50, 0, "Air Horn 2", R.drawable.ic_air_horn, R.raw.funny_airhorn_2, 0));
        soundItems.add(new SoundEntity(51, 0, "Air Horn 3", R.drawable.ic_air_horn, R.raw.funny_airhorn_3, 0));
        soundItems.add(new SoundEntity(52, 0, "Air Horn 4", R.drawable.ic_air_horn, R.raw.funny_airhorn_4, 0));
        soundItems.add(new SoundEntity(53, 0, "Air Horn 5", R.drawable.ic_air_horn, R.raw.funny_airhorn_5, 0));
        soundItems.add(new SoundEntity(54, 0, "Air Horn 6", R.drawable.ic_air_horn, R.raw.funny_airhorn_6, 0));
        soundItems.add(new SoundEntity(55, 0, "Air Horn 7", R.drawable.ic_air_horn, R.raw.funny_airhorn_7, 0));
        soundItems.add(new SoundEntity(56, 0, "Air Horn 8", R.drawable.ic_air_horn, R.raw.funny_airhorn_8, 0));
        soundItems.add(new SoundEntity(57, 0, "Air Horn 9", R.drawable.ic_air_horn, R.raw.funny_airhorn_9, 0));

        soundItems.add(new SoundEntity(58, 12, "Burp 1", R.drawable.ic_burp, R.raw.funny_burp_1, 0));
        soundItems.add(new SoundEntity(59, 12, "Burp 2", R.drawable.ic_burp, R.raw.funny_burp_2, 0));
        soundItems.add(new SoundEntity(60, 12, "Burp 3", R.drawable.ic_burp, R.raw.funny_burp_3, 0));
        soundItems.add(new SoundEntity(61, 12, "Burp 4", R.drawable.ic_burp, R.raw.funny_burp_4, 0));
        soundItems.add(new SoundEntity(62, 12, "Burp 5", R.drawable.ic_burp, R.raw.funny_burp_5, 0));
        soundItems.add(new SoundEntity(63, 12, "Burp 6", R.drawable.ic_burp, R.raw.funny_burp_6, 0));
        soundItems.add(new SoundEntity(64, 12, "Burp 7", R.drawable.ic_burp, R.raw.funny_burp_7, 0));
        soundItems.add(new SoundEntity(65, 12, "Burp 8", R.drawable.ic_burp, R.raw.funny_burp_8, 0));
        soundItems.add(new SoundEntity(66, 12, "Burp 9", R.drawable.ic_burp, R.raw.funny_burp_9, 0));

        soundItems.add(new SoundEntity(67, 12, "Burp 10", R.drawable.ic_burp, R.raw.funny_burp_10, 0));
        soundItems.add(new SoundEntity(68, 12, "Burp 11", R.drawable.ic_burp, R.raw.funny_burp_11, 0));
        soundItems.add(new SoundEntity(69, 12, "Burp 12", R.drawable.ic_burp, R.raw.funny_burp_12, 0));

        soundItems.add(new SoundEntity(70, 10, "Car Horn 1", R.drawable.ic_car_horn, R.raw.funny_carhorn_1, 0));
        soundItems.add(new SoundEntity(71, 10, "Car Horn 2", R.drawable.ic_car_horn, R.raw.funny_carhorn_2, 0));
        soundItems.add(new SoundEntity(72, 10, "Car Horn 3", R.drawable.ic_car_horn, R.raw.funny_carhorn_3, 0));
        soundItems.add(new SoundEntity(73, 10, "Car Horn 4", R.drawable.ic_car_horn, R.raw.funny_carhorn_4, 0));
        soundItems.add(new SoundEntity(74, 10, "Car Horn 5", R.drawable.ic_car_horn, R.raw.funny_carhorn_5, 0));

        soundItems.add(new SoundEntity(75, 15, "Door Bell 1", R.drawable.ic_door_bell, R.raw.funny_doorbell_1, 0));
        soundItems.add(new SoundEntity(76, 15, "Door Bell 2", R.drawable.ic_door_bell, R.raw.funny_doorbell_2, 0));
        soundItems.add(new SoundEntity(77, 15, "Door Bell 3", R.drawable.ic_door_bell, R.raw.funny_doorbell_3, 0));
        soundItems.add(new SoundEntity(78, 15, "Door Bell 4", R.drawable.ic_door_bell, R.raw.funny_doorbell_4, 0));
        soundItems.add(new SoundEntity(79, 15, "Door Bell 5", R.drawable.ic_door_bell, R.raw.funny_doorbell_5, 0));
        soundItems.add(new SoundEntity(80, 15, "Door Bell 6", R.drawable.ic_door_bell, R.raw.funny_doorbell_6, 0));
        soundItems.add(new SoundEntity(81, 15, "Door Bell 7", R.drawable.ic_door_bell, R.raw.funny_doorbell_7, 0));
        soundItems.add(new SoundEntity(82, 15, "Door Bell 8", R.drawable.ic_door_bell, R.raw.funny_doorbell_8, 0));
        soundItems.add(new SoundEntity(83, 15, "Door Bell 9", R.drawable.ic_door_bell, R.raw.funny_doorbell_9, 0));
        soundItems.add(new SoundEntity(84, 15, "Door Bell 10", R.drawable.ic_door_bell, R.raw.funny_doorbell_10, 0));

        soundItems.add(new SoundEntity(85, 7, "Man Cough 1", R.drawable.ic_man_cough, R.raw.funny_man_cough_1, 0));
        soundItems.add(new SoundEntity(86, 7, "Man Cough 2", R.drawable.ic_man_cough, R.raw.funny_man_cough_2, 0));
        soundItems.add(new SoundEntity(87, 7, "Man Cough 3", R.drawable.ic_man_cough, R.raw.funny_man_cough_3, 0));
        soundItems.add(new SoundEntity(88, 7, "Man Cough 4", R.drawable.ic_man_cough, R.raw.funny_man_cough_4, 0));
        soundItems.add(new SoundEntity(89, 7, "Man Cough 5", R.drawable.ic_man_cough, R.raw.funny_man_cough_5, 0));
        soundItems.add(new SoundEntity(90, 7, "Man Cough 6", R.drawable.ic_man_cough, R.raw.funny_man_cough_strong_1, 0));

        soundItems.add(new SoundEntity(91, 4, "Man Sneeze 1", R.drawable.ic_man_sneeze, R.raw.funny_man_sneeze_1, 0));

        soundItems.add(new SoundEntity(95, 4, "Man Sneeze 2", R.drawable.ic_man_sneeze, R.raw.funny_man_sneeze_strong_1, 0));

        soundItems.add(new SoundEntity(96, 8, "Funny Police 1", R.drawable.ic_police, R.raw.funny_police_1, 0));
        soundItems.add(new SoundEntity(97, 8, "Funny Police 2", R.drawable.ic_police, R.raw.funny_police_2, 0));
        soundItems.add(new SoundEntity(98, 8, "Funny Police 3", R.drawable.ic_police, R.raw.funny_police_3, 0));
        soundItems.add(new SoundEntity(99, 8, "Funny Police 4", R.drawable.ic_police, R.raw.funny_police_4, 0));
        soundItems.add(new SoundEntity(100, 8, "Funny Police 5", R.drawable.ic_police, R.raw.funny_police_5, 0));
        soundItems.add(new SoundEntity(101, 8, "Funny Police 6", R.drawable.ic_police, R.raw.funny_police_6, 0));


        soundItems.add(new SoundEntity(102, 6, "Woman Cough 1", R.drawable.ic_woman_cough, R.raw.funny_woman_cough_1, 0));
        soundItems.add(new SoundEntity(103, 6, "Woman Cough 2", R.drawable.ic_woman_cough, R.raw.funny_woman_cough_2, 0));
        soundItems.add(new SoundEntity(104, 6, "Woman Cough 3", R.drawable.ic_woman_cough, R.raw.funny_woman_cough_3, 0));

        soundItems.add(new SoundEntity(105, 3, "Woman Sneeze 1", R.drawable.ic_woman_sneeze, R.raw.funny_woman_sneeze_1, 0));
        soundItems.add(new SoundEntity(106, 3, "Woman Sneeze 2", R.drawable.ic_woman_sneeze, R.raw.funny_woman_sneeze_2, 0));
        soundItems.add(new SoundEntity(107, 3, "Woman Sneeze 3", R.drawable.ic_woman_sneeze, R.raw.funny_woman_sneeze_3, 0));
        soundItems.add(new SoundEntity(108, 3, "Woman Sneeze 4", R.drawable.ic_woman_sneeze, R.raw.funny_woman_sneeze_4, 0));
        soundItems.add(new SoundEntity(109, 3, "Woman Sneeze 5", R.drawable.ic_woman_sneeze, R.raw.funny_woman_sneeze_5, 0));
        soundItems.add(new SoundEntity(110, 3, "Woman Sneeze 6", R.drawable.ic_woman_sneeze, R.raw.funny_woman_sneeze_6, 0));

        soundItems.add(new SoundEntity(111, 16, "Hair Dryer 1", R.drawable.ic_hair_dryer, R.raw.hair_dryer_1, 0));
        soundItems.add(new SoundEntity(112, 16, "Hair Dryer 2", R.drawable.ic_hair_dryer, R.raw.hair_dryer_2, 0));
        soundItems.add(new SoundEntity(113, 16, "Hair Dryer 3", R.drawable.ic_hair_dryer, R.raw.hair_dryer_3, 0));
        soundItems.add(new SoundEntity(114, 16, "Hair Dryer 4", R.drawable.ic_hair_dryer, R.raw.hair_dryer_4, 0));
        soundItems.add(new SoundEntity(115, 16, "Hair Dryer 5", R.drawable.ic_hair_dryer, R.raw.hair_dryer_5, 0));
        soundItems.add(new SoundEntity(116, 16, "Hair Dryer 6", R.drawable.ic_hair_dryer, R.raw.hair_dryer_6, 0));
        soundItems.add(new SoundEntity(117, 16, "Hair Dryer 7", R.drawable.ic_hair_dryer, R.raw.hair_dryer_7, 0));
        soundItems.add(new SoundEntity(118, 16, "Hair Dryer 8", R.drawable.ic_hair_dryer, R.raw.hair_dryer_8, 0));
        soundItems.add(new SoundEntity(119, 16, "Hair Dryer 9", R.drawable.ic_hair_dryer, R.raw.hair_dryer_9, 0));

        soundItems.add(new SoundEntity(120, 17, "Hair Trimmer 1", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_1, 0));
        soundItems.add(new SoundEntity(121, 17, "Hair Trimmer 2", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_2, 0));
        soundItems.add(new SoundEntity(122, 17, "Hair Trimmer 3", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_3, 0));
        soundItems.add(new SoundEntity(123, 17, "Hair Trimmer 4", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_4, 0));
        soundItems.add(new SoundEntity(124, 17, "Hair Trimmer 5", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_5, 0));
        soundItems.add(new SoundEntity(125, 17, "Hair Trimmer 6", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_6, 0));
        soundItems.add(new SoundEntity(126, 17, "Hair Trimmer 7", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_7, 0));
        soundItems.add(new SoundEntity(127, 17, "Hair Trimmer 8", R.drawable.ic_hair_trimmer, R.raw.hair_trimmer_8, 0));

        soundItems.add(new SoundEntity(128, 18, "Baby Cry 1", R.drawable.ic_baby_cry, R.raw.baby_cry_1, 0));
        soundItems.add(new SoundEntity(129, 18, "Baby Cry 2", R.drawable.ic_baby_cry, R.raw.baby_cry_2, 0));
        soundItems.add(new SoundEntity(130, 18, "Baby Cry 3", R.drawable.ic_baby_cry, R.raw.baby_cry_3, 0));
        soundItems.add(new SoundEntity(131, 18, "Baby Cry 4", R.drawable.ic_baby_cry, R.raw.baby_cry_4, 0));
        soundItems.add(new SoundEntity(132, 18, "Baby Cry 5", R.drawable.ic_baby_cry, R.raw.baby_cry_5, 0));
        soundItems.add(new SoundEntity(134, 18, "Baby Cry 6", R.drawable.ic_baby_cry, R.raw.baby_cry_6, 0));
        soundItems.add(new SoundEntity(135, 18, "Baby Cry 7", R.drawable.ic_baby_cry, R.raw.baby_cry_7, 0));
        soundItems.add(new SoundEntity(136, 18, "Baby Cry 8", R.drawable.ic_baby_cry, R.raw.baby_cry_8, 0));

        soundItems.add(new SoundEntity(137, 19, "Cat Sound", R.drawable.ic_animal, R.raw.animal_cat, 0));
        soundItems.add(new SoundEntity(138, 19, "Dog Bark Sound", R.drawable.ic_animal, R.raw.animal_dog_bark, 0));
        soundItems.add(new SoundEntity(139, 19, "Dog Ugh Sound", R.drawable.ic_animal, R.raw.animal_dog_ugh, 0));
        soundItems.add(new SoundEntity(140, 19, "Chicken Sound", R.drawable.ic_animal, R.raw.animal_chicken, 0));
        soundItems.add(new SoundEntity(141, 19, "Cow Sound", R.drawable.ic_animal, R.raw.animal_cow, 0));
        soundItems.add(new SoundEntity(142, 19, "Elephant Sound", R.drawable.ic_animal, R.raw.animal_elephant, 0));
        soundItems.add(new SoundEntity(143, 19, "Fly Sound", R.drawable.ic_animal, R.raw.animal_fly, 0));
        soundItems.add(new SoundEntity(144, 19, "Horse Sound", R.drawable.ic_animal, R.raw.animal_horse, 0));
        soundItems.add(new SoundEntity(145, 19, "Lion Sound", R.drawable.ic_animal, R.raw.animal_lion, 0));
        soundItems.add(new SoundEntity(146, 19, "Monkey Sound", R.drawable.ic_animal, R.raw.animal_monkey, 0));
        soundItems.add(new SoundEntity(147, 19, "Tiger Sound", R.drawable.ic_animal, R.raw.animal_tiger, 0));
        soundItems.add(new SoundEntity(148, 19, "Wolf Sound", R.drawable.ic_animal, R.raw.animal_wolf, 0));

        soundItems.add(new SoundEntity(149, 20, "Woman Cry 1", R.drawable.ic_woman_cry, R.raw.woman_cry_1, 0));
        soundItems.add(new SoundEntity(150, 20, "Woman Cry 2", R.drawable.ic_woman_cry, R.raw.woman_cry_2, 0));
        soundItems.add(new SoundEntity(151, 20, "Woman Cry 3", R.drawable.ic_woman_cry, R.raw.woman_cry_3, 0));
        soundItems.add(new SoundEntity(152, 20, "Woman Cry 4", R.drawable.ic_woman_cry, R.raw.woman_cry_4, 0));

        soundItems.add(new SoundEntity(153, 21, "Baby Laugh 1", R.drawable.ic_baby_laugh, R.raw.baby_laugh_1, 0));
        soundItems.add(new SoundEntity(154, 21, "Baby Laugh 2", R.drawable.ic_baby_laugh, R.raw.baby_laugh_2, 0));
        soundItems.add(new SoundEntity(155, 21, "Baby Laugh 3", R.drawable.ic_baby_laugh, R.raw.baby_laugh_3, 0));
        soundItems.add(new SoundEntity(156, 21, "Baby Laugh 4", R.drawable.ic_baby_laugh, R.raw.baby_laugh_4, 0));
        soundItems.add(new SoundEntity(157, 21, "Baby Laugh 5", R.drawable.ic_baby_laugh, R.raw.baby_laugh_v5, 0));
        soundItems.add(new SoundEntity(158, 21, "Baby Laugh 6", R.drawable.ic_baby_laugh, R.raw.baby_laugh_6, 0));
        soundItems.add(new SoundEntity(159, 21, "Baby Laugh 7", R.drawable.ic_baby_laugh, R.raw.baby_laugh_7, 0));


        soundItems.add(new SoundEntity(160, 9, "Baby Cough 1", R.drawable.ic_baby_cough, R.raw.baby_cough_1, 0));

        soundItems.add(new SoundEntity(161, 22, "Electric Baton 1", R.drawable.ic_electric_baton, R.raw.electric_baton, 0));


        // seed the sound table only once
        if (PrankSoundApplication.getInstance().getDatabase().soundDao().getAll() == null || PrankSoundApplication.getInstance().getDatabase().soundDao().getAll().size() == 0) {
            // Rows are inserted one at a time in list order on the worker thread, so database
            // access here stays off the main thread. A partly filled table is not empty and would
            // not be refilled.
            for (int i = 0; i < soundItems.size(); i++) {

                PrankSoundApplication.getInstance().getDatabase().soundDao().insert(
                        soundItems.get(i));
            }
        }
    }

    /**
     * Closes the drawer, then finishes the activity, like onExitClick.
     */
    private void closeAndFinish(View view) {
        drawerLayoutMenu.closeDrawers();
        finish();
    }

    /**
     * Bound to btnFavorite in onCreate and opens FavoriteActivity.
     */
    private void onFavoriteClick(View view) {
        openFavorites();
    }

    /**
     * Same isBusy-gated drawer opening as onDrawerToggleClick.
     */
    private void onMenuClick(View view) {
        if (!isBusy) {
            drawerLayoutMenu.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Closes the drawer first and opens LanguageActivity 200 ms later, so the drawer starts
     * closing before the new screen covers it. The Handler is tied to the calling thread's looper,
     * here the main thread.
     */
    private void onLanguageClick(View view) {
        drawerLayoutMenu.closeDrawers();
        new Handler().postDelayed(() -> {
            openLanguage();
        }, 200);
    }

    private void openLanguage() {
        Intent intent = new Intent(this, LanguageActivity.class);
        startActivity(intent);

    }

    /**
     * Shares a plain-text message with the store link built from this app's package name. Any
     * exception from building or starting the share intent is caught and dropped, so a device with
     * no share target does nothing.
     */
    private void onShareAppClick(View view) {
        drawerLayoutMenu.closeDrawers();
        try {
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String shareMessage = "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName;
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the store page for this package with ACTION_VIEW. This call is not wrapped in a try
     * block, unlike the share handler.
     */
    private void onRateAppClick(View view) {
        drawerLayoutMenu.closeDrawers();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
    }

    private void openFavorites() {
        Intent intent = new Intent(MainActivity.this, FavoriteActivity.class);
        startActivity(intent);
    }

    /**
     * Reads every category from the database, replaces the contents of listItems, and rebuilds the
     * adapter. Called from onCreate on the main thread, runOnUiThread runs setupAdapter at once,
     * so the new adapter exists before setupAds runs. On an exception listItems keeps its previous
     * contents.
     */
    private void loadCategories() {
        try {
            Log.d("DebugTag388", "getAllCategory listData = " + listItems.size());
            List<CategoryStyleModel> listData = PrankSoundApplication.getInstance().getDatabase().categoryStyleDao().getAll();
            listItems.clear();
            listItems.addAll(listData);

            Log.d("DebugTag388", " listData = " + listItems.size());
            // Adapter creation must happen on the UI thread, whichever thread calls this.
            runOnUiThread(() -> {
                setupAdapter();
            });
        } catch (Exception exception) {
            // Errors while loading categories are printed, leaving listItems as it was.
            exception.printStackTrace();
        }
    }

    /**
     * Each ad type loads only when its AppSettings flag equals "on". Any other value, including a
     * different case, leaves that type off.
     */
    private void setupAds() {
        if (AppSettings.INSTANCE.getInterstitialConfig().equals("on")) {
            AdManager.getInstance().loadInterstitial(this);
        }
        if (AppSettings.INSTANCE.getOpenAdConfig().equals("on")) {
            AdManager.getInstance().loadOpenAd(this);
        }
        if (AppSettings.INSTANCE.getRewardedConfig().equals("on")) {
            AdManager.getInstance().loadRewarded(this);
        }
        showFullAds = getIntent().getBooleanExtra("show_full_ads", false);
        Log.d("DebugTag38", "showInterstitial = " + showFullAds);
        if (showFullAds) {
            // Every callback is empty, so this screen continues the same way whether the
            // interstitial shows, fails, closes or is clicked.
            AdManager.getInstance().showInterstitial(this, new AdManager.InterstitialCallback() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailed() {

                }

                @Override
                public void onAdClicked() {

                }
            });
        }

        // Ads are requested before placeholders exist, and loading is asynchronous, so the null
        // slots are in listItems before insertNativeAds fills them.
        if (AppSettings.INSTANCE.getNativeConfig().equals("on")) {
            loadNativeAds();
            hasNativeAds = true;
            // null entries are placeholders that insertNativeAds() later fills with ads
            ArrayList nativeItems = new ArrayList();
            // A placeholder follows category indices 1, 9 and 17. With the 22 seeded categories
            // the list grows to 25, with nulls at positions 2, 11 and 20. Fewer than 2 categories
            // give no placeholders, and 10 to 17 categories give two.
            for (int i = 0; i < listItems.size(); i++) {
                nativeItems.add(listItems.get(i));
                if (i == 1) {
                    nativeItems.add(null);
                } else if (i == 9) {
                    nativeItems.add(null);
                } else if (i == 17) {
                    nativeItems.add(null);
                }
            }
            listItems.clear();
            listItems.addAll(nativeItems);
            // Hands the reshaped list to the current adapter, which at this point is the one
            // setupAdapter created.
            adapter.setData(listItems);
        }

        if (AppSettings.INSTANCE.getBannerConfig().equals("on")) {
            // Banner loading depends only on its own flag, independent of the native and
            // interstitial settings.
            AdManager.getInstance().loadBanner(this, 0);
        }
    }

    /**
     * Categories are seeded and read on the main thread before this returns. Sounds are seeded on
     * a separate thread that may still be running when setupAds starts.
     */
    private void loadData() {
        seedCategories();
        loadSoundsAsync();
    }

    /**
     * Inserts the 22 default categories only when the table is empty. Ids run 0 to 13 and 15 to
     * 22, with 14 unused, and match the category ids used in loadSoundItems. loadCategories runs
     * afterwards whether or not seeding happened.
     */
    private void seedCategories() {
        if (PrankSoundApplication.getInstance().getDatabase().categoryStyleDao().getAll() == null || PrankSoundApplication.getInstance().getDatabase().categoryStyleDao().getAll().size() == 0) {
            categoryItems.add(new CategoryStyleModel(0, "Air Horn", R.drawable.ic_air_horn, R.drawable.ic_bg_detail_native_ads, false));
            categoryItems.add(new CategoryStyleModel(1, "Fart Sound", R.drawable.ic_fart_sound, R.drawable.ic_bg_detail_info_new_01, false));
            categoryItems.add(new CategoryStyleModel(2, "Fart Songs", R.drawable.ic_fart_song, R.drawable.ic_bg_detail_info_new_02, false));
            categoryItems.add(new CategoryStyleModel(3, "Woman Sneeze", R.drawable.ic_woman_sneeze, R.drawable.ic_bg_detail_info_new_03, false));
            categoryItems.add(new CategoryStyleModel(4, "Man Sneeze", R.drawable.ic_man_sneeze, R.drawable.ic_bg_detail_info_new_04, false));
            categoryItems.add(new CategoryStyleModel(5, "Baby Sneeze", R.drawable.ic_baby_sneeze, R.drawable.ic_bg_detail_info_new_05, false));
            categoryItems.add(new CategoryStyleModel(6, "Woman Cough", R.drawable.ic_woman_cough, R.drawable.ic_bg_detail_info_new_06, false));
            categoryItems.add(new CategoryStyleModel(7, "Man Cough", R.drawable.ic_man_cough, R.drawable.ic_bg_detail_native_ads, false));
            categoryItems.add(new CategoryStyleModel(8, "Funny Police", R.drawable.ic_police, R.drawable.ic_bg_detail_info_new_01, false));
            categoryItems.add(new CategoryStyleModel(9, "Baby Cough", R.drawable.ic_baby_cough, R.drawable.ic_bg_detail_info_new_02, false));
            categoryItems.add(new CategoryStyleModel(10, "Car Horn", R.drawable.ic_car_horn, R.drawable.ic_bg_detail_info_new_03, false));
            categoryItems.add(new CategoryStyleModel(11, "Gun", R.drawable.ic_gun_n, R.drawable.ic_bg_detail_info_new_04, false));
            categoryItems.add(new CategoryStyleModel(12, "Burp", R.drawable.ic_burp, R.drawable.ic_bg_detail_info_new_05, false));
            categoryItems.add(new CategoryStyleModel(13, "Breaking", R.drawable.ic_breaking, R.drawable.ic_bg_detail_info_new_06, false));
            categoryItems.add(new CategoryStyleModel(15, "Door Bell", R.drawable.ic_door_bell, R.drawable.ic_bg_detail_info_new_01, false));
            categoryItems.add(new CategoryStyleModel(16, "Hair Dryer", R.drawable.ic_hair_dryer, R.drawable.ic_bg_detail_info_new_02, false));
            categoryItems.add(new CategoryStyleModel(17, "Hair Trimmer", R.drawable.ic_hair_trimmer, R.drawable.ic_bg_detail_info_new_03, false));
            categoryItems.add(new CategoryStyleModel(18, "Baby Cry", R.drawable.ic_baby_cry, R.drawable.ic_bg_detail_info_new_04, false));
            categoryItems.add(new CategoryStyleModel(19, "Animal", R.drawable.ic_animal, R.drawable.ic_bg_detail_info_new_05, false));
            categoryItems.add(new CategoryStyleModel(20, "Woman Cry", R.drawable.ic_woman_cry, R.drawable.ic_bg_detail_info_new_06, false));
            categoryItems.add(new CategoryStyleModel(21, "Baby Laugh", R.drawable.ic_baby_laugh, R.drawable.ic_bg_detail_native_ads, false));
            categoryItems.add(new CategoryStyleModel(22, "Electric Baton", R.drawable.ic_electric_baton, R.drawable.ic_bg_detail_info_new_01, false));

            for (int i = 0; i < categoryItems.size(); i++) {
                Log.d("DebugTag388", " listCategoryStyleModel = " + categoryItems.get(i).name);
                PrankSoundApplication.getInstance().getDatabase().categoryStyleDao().insert(categoryItems.get(i));
            }
        }
        loadCategories();
    }

    /**
     * A plain thread with no handle kept, so nothing waits for or cancels the sound seeding.
     */
    private void loadSoundsAsync() {
        new Thread(() -> loadSoundItems()).start();
    }

    /**
     * Inflates the drawer header and binds its logout, language, rate and share rows to their
     * handlers. Each row handler closes the drawer itself.
     */
    private void setupDrawer() {
        navigationView = findViewById(R.id.nav_view);

        View headerView = navigationView.inflateHeaderView(R.layout.layout_left_drawer);
        final LinearLayout layoutLogout = headerView.findViewById(R.id.ln_logOut);
        layoutLogout.setOnClickListener(view -> onExitClick(view));

        LinearLayout layoutLanguage = headerView.findViewById(R.id.ln_language);
        LinearLayout layoutRateApp = headerView.findViewById(R.id.ln_rateApp);
        LinearLayout layoutShareApp = headerView.findViewById(R.id.ln_shareApp);


        layoutLanguage.setOnClickListener(view -> onLanguageClick(view));

        layoutRateApp.setOnClickListener(view -> onRateAppClick(view));

        layoutShareApp.setOnClickListener(view -> onShareAppClick(view));
    }

    /**
     * Returns early when no ads loaded, leaving placeholders null. Otherwise it hands the ads to
     * AdManager and fills each null slot in list order, cycling through the ads. Example: with
     * three placeholders and two ads, slot 2 gets ad 0 and slot 11 gets ad 1. The count then
     * resets, so slot 20 gets ad 0 again.
     */
    private void insertNativeAds() {

        if (nativeAds.size() <= 0) {
            return;
        }

        AdManager.getInstance().setNativeAds(nativeAds);

        // fill the null placeholders with the loaded ads, cycling through them
        int sizeAds = nativeAds.size();
        int sizeListItem = listItems.size();
        int count = 0;
        for (int i = 0; i < sizeListItem; i++) {
            if (count == sizeAds) {
                count = 0;
            }
            if (listItems.get(i) == null && nativeAds.isEmpty() == false) {
                listItems.set(i, nativeAds.get(count));
                count++;
            }
        }

        // Refreshes the adapter so the ad rows replace the empty placeholder rows.
        if (this.adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
