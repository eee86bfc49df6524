/*
 * Lets the user pick the app language from six fixed entries, saves the choice and restarts into
 * the next screen with that locale. setupLanguageList builds the shown list, moving the device
 * language to the top when it is one of the six, then marks the entry that matches the saved
 * preference; initViews shows the list and sends taps to onLanguageSelected, which moves the
 * selection. onSaveClicked stores the code and a chosen flag, then changeLanguage applies the
 * locale and starts either StartedActivity or MainActivityNew. A native ad from BaseActivity is
 * shown once, guarded by adShown, by whichever of onCreate or onAdLoaded finds it ready.
 */
package com.jm.pranksound.screen.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jm.entertainment.pranksound.R;

import app.ads.control.sdk.AdManager;
import app.admob.util.PrefsManager;
import app.config.adapter.LanguageAdapter;
import app.model.Category;
import ads.remoteconfig.RemoteConfigUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity implements BaseActivity.AdListener {

    public List<Category> allLanguages = new ArrayList<>();
    public List<Category> sortedLanguages = new ArrayList<>();
    public LanguageAdapter languageAdapter;
    public View adsLayout;
    public RecyclerView languageRecycler;
    public ImageView saveButton;
    /**
     * Set when the native ad is handed to AdManager, so loadNativeAd and onAdLoaded do not show it
     * twice.
     */
    public boolean adShown = false;
    public FrameLayout adContainer;
    /**
     * True only when the device language code equals one of the six entry ids; it decides the list
     * order and whether initViews scrolls.
     */
    public boolean hasDeviceLanguage = false;
    public ShimmerFrameLayout shimmerContainer;
    private int selectedIndex;
    /**
     * Replaced by the device locale's language in onCreate before the list is built.
     */
    private String currentLanguage = "en";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        adContainer = findViewById(R.id.fl_adplaceholder);
        shimmerContainer = findViewById(R.id.shimmer_container_native);
        BaseActivity.setAdListener(this);

        currentLanguage = Locale.getDefault().getLanguage();
        Log.d("AppLog", "LanguageActivity currentLanguage = " + currentLanguage);
        setupLanguageList();
        initViews();

        // The caller can ask for a fresh native load, which gets the saved chosen-language flag;
        // otherwise an ad BaseActivity already holds is shown.
        if (getIntent().getBooleanExtra("load_native", false)) {
            loadNativeLanguageById(PrefsManager.getInstance(LanguageActivity.this).isSelectedLanguage());
        } else {
            loadNativeAd();
        }
    }

    private void loadNativeAd() {
        if(!adShown){
            if (RemoteConfigUtils.INSTANCE.getOnNativeLanguage().equals("on")) {
                // nativeAdLanguageNew is a static on BaseActivity; when it is still null,
                // onAdLoaded retries the same checks later.
                if(BaseActivity.nativeAdLanguageNew!=null){
                    adShown = true;
                    AdManager.getInstance().showNativeAd(LanguageActivity.this,BaseActivity.nativeAdLanguageNew,adContainer,
                            shimmerContainer);
                }
            }
        }
    }

    private void setupLanguageList() {
        allLanguages.add(new Category("en", R.drawable.img_language_en, 0, "English"));
        allLanguages.add(new Category("hi", R.drawable.img_language_india, 0, "Hindi"));
        allLanguages.add(new Category("pt", R.drawable.img_language_pt, 0, "Portuguese"));
        allLanguages.add(new Category("es", R.drawable.img_language_spanish, 0, "Spanish"));
        allLanguages.add(new Category("ko", R.drawable.img_language_korean, 0, "Korea"));
        allLanguages.add(new Category("fr", R.drawable.img_language_fr, 0, "France"));
        // The first pass finds the entry matching the device language. selectedIndex set here is
        // overwritten below; only hasDeviceLanguage carries forward.
        for (int i = 0; i < allLanguages.size(); i++) {
            if (allLanguages.get(i).getId().equals(currentLanguage)) {
                Category language = allLanguages.get(i);
                sortedLanguages.add(language);
                hasDeviceLanguage = true;
                selectedIndex = i;
            } else {
                allLanguages.get(i).setState(0);
            }
        }

        // Example: device language "fr" gives fr, en, hi, pt, es, ko; a device language such as
        // "de" that matches nothing keeps the original order.
        if (!hasDeviceLanguage) {
            sortedLanguages.addAll(allLanguages);
        } else {
            for (int i = 0; i < allLanguages.size(); i++) {
                if (!allLanguages.get(i).getId().equals(currentLanguage)) {
                    sortedLanguages.add(allLanguages.get(i));
                }
            }
        }

        sortedLanguages.get(0).setState(1);
        // selectedIndex falls back to 0 here; the loop below only changes it when an entry matches
        // the saved language.
        selectedIndex = 0;

        // Marks only the entry whose id equals the saved language. Example: saved "pt" with device
        // "fr" gives the order fr, en, hi, pt, and so on, so selectedIndex becomes 3.
        for (int i = 0; i < sortedLanguages.size(); i++) {
            if (sortedLanguages.get(i).getId().equals(PrefsManager.getInstance(LanguageActivity.this).getLanguage())) {
                sortedLanguages.get(i).setState(1);
                selectedIndex = i;
            } else {
                sortedLanguages.get(i).setState(0);
            }
        }
    }

    private void initViews() {
        languageRecycler = findViewById(R.id.rcv_language);
        saveButton = findViewById(R.id.img_save_language);
        languageAdapter = new LanguageAdapter(this, sortedLanguages, position -> onLanguageSelected(position));
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        languageRecycler.setLayoutManager(manager);
        languageRecycler.setAdapter(languageAdapter);
        // Scrolls to the entry for the saved language, not the device one, and only when the
        // device language was found in the list.
        if (hasDeviceLanguage) languageRecycler.scrollToPosition(selectedIndex);
        saveButton.setOnClickListener(view -> onSaveClicked(view));
        adsLayout = findViewById(R.id.layout_ads_full);
        // Shown by default; onAdFailed hides it again.
        adsLayout.setVisibility(View.VISIBLE);
    }

    private void onLanguageSelected(int position) {
        // Taps that the adapter reports as NO_POSITION are ignored, so the index is always valid
        // before the list is used.
        if (position != RecyclerView.NO_POSITION) {
            Log.d("AppLog", "LanguageActivity onClick position = " + position + " Id: " + sortedLanguages.get(position).getId());
            // Clears the previous entry before marking the new one, so at most one entry is
            // selected and selectedIndex points at it.
            sortedLanguages.get(selectedIndex).setState(0);
            sortedLanguages.get(position).setState(1);
            selectedIndex = position;
            languageAdapter.notifyDataSetChanged();
        }
    }

    private void onSaveClicked(View it) {
        // The choice is saved before changeLanguage, which finishes this activity.
        PrefsManager.getInstance(LanguageActivity.this).setLanguage(sortedLanguages.get(selectedIndex).getId());
        PrefsManager.getInstance(LanguageActivity.this).setSelectedLanguage(true);
        changeLanguage(sortedLanguages.get(selectedIndex).getId());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAdLoaded() {
        Log.d("AppLog", "LanguageActivity onLoadNativeLanguageSuccess");
        if(!adShown){
            if (RemoteConfigUtils.INSTANCE.getOnNativeLanguage().equals("on")) {
                if(BaseActivity.nativeAdLanguageNew!=null){
                    adShown = true;
                    AdManager.getInstance().showNativeAd(LanguageActivity.this,BaseActivity.nativeAdLanguageNew,adContainer,
                            shimmerContainer);
                }
            }
        }
    }

    @Override
    public void onAdFailed() {
        adsLayout.setVisibility(View.GONE);

    }

    /**
     * Maps "zh_CN" and "zh_TW" to locales with a country; any other code becomes a language-only
     * Locale. The locale is written into the shared resource configuration, then the next screen
     * is started and this activity and the task's other activities are finished.
     */
    public void changeLanguage(String languageCode) {
        Locale myLocale;
        if (languageCode.equals("zh_CN")) {
            myLocale = new Locale("zh", "CN");
        } else if (languageCode.equals("zh_TW")) {
            myLocale = new Locale("zh", "TW");
        } else {
            myLocale = new Locale(languageCode);
        }
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // The first-run flag decides the next screen: StartedActivity on first run,
        // MainActivityNew otherwise, each told through the "LanguageActivity" extra that it came
        // from here.
        if (PrefsManager.getInstance(this).getFirstRunApp()) {
            Intent refresh = new Intent(this, StartedActivity.class);
            refresh.putExtra("LanguageActivity", true);
            startActivity(refresh);
            finish();
            try {
                finishAffinity();
            } catch (NullPointerException ignored) {

            }
        } else {
            Intent refresh = new Intent(this, MainActivityNew.class);
            refresh.putExtra("LanguageActivity", true);
            startActivity(refresh);
            finish();
            try {
                finishAffinity();
            } catch (NullPointerException ignored) {

            }
        }
    }
}
