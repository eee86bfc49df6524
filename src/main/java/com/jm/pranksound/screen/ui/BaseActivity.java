/*
 * Hides the system bars when an activity is created, and loads ads into static slots shared by all
 * instances of its subclasses. Each loader returns early when its slot is already filled or its
 * remote-config switch is not "on". Otherwise it asks AdManager for an ad, stores the result in
 * the slot and, for native ads, sets a matching loaded flag. Some loaders also forward success or
 * failure to the single static adListener, which belongs to whichever screen last called
 * setAdListener.
 */
package com.jm.pranksound.screen.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jm.entertainment.pranksound.R;

import app.ads.control.sdk.AdCallback;
import app.ads.control.sdk.AdManager;
import app.ads.control.sdk.model.AdError;
import app.ads.control.sdk.model.InterstitialAd;
import app.ads.control.sdk.model.NativeAd;
import ads.remoteconfig.RemoteConfigUtils;

public class BaseActivity extends AppCompatActivity {
    /**
     * Single shared listener: a later setAdListener replaces the earlier one, and while it is
     * null, load results reach no one.
     */
    public static AdListener adListener;

    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    /**
     * Static slots persist for the whole process, so an ad loaded by one activity can be picked up
     * by the next. null means not loaded yet, which the loaders test before making a request.
     */
    public static NativeAd nativeAdMain;
    public static NativeAd nativeAdLanguage;
    public static NativeAd nativeAdAlt;
    public static NativeAd nativeAdSecond;
    public static NativeAd nativeAdLanguageNew;
    public static NativeAd nativeAdOther;
    public static NativeAd nativeAdExtra;
    public static NativeAd nativeAdInterval;
    public static InterstitialAd interstitialAllHigh;
    public static InterstitialAd interstitialOther;
    public static InterstitialAd interstitialCategory;
    /**
     * Each flag is set true by the success callback that fills its matching slot; nothing in this
     * class sets one back to false.
     */
    public static boolean isLanguageNativeLoaded = false;
    public static boolean isNewIdNativeLoaded = false;
    public static boolean isSecondNativeLoaded = false;
    public static boolean isExtraNativeLoaded = false;
    public static boolean isIntervalNativeLoaded = false;

    public void loadAds() {

    }

    public static void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public static AdListener getAdListener() {
        return adListener;
    }

    /**
     * Stores an interstitial into the shared slot; passing null empties it.
     */
    public static void setInterstitialAllHigh(InterstitialAd mInterstitialAllHigh) {
        interstitialAllHigh = mInterstitialAllHigh;
    }

    public static InterstitialAd getInterstitialAllHigh() {
        return interstitialAllHigh;
    }

    public void loadInterCategory() {
        Log.d("AdsDebug", "BaseActivity loadInterCategory");
        // Requests the category interstitial only when remote config says "on" and no interstitial
        // is held yet. The object AdManager returns goes straight into the slot, so later calls do
        // nothing.
        if (RemoteConfigUtils.INSTANCE.getInterCategory().equals("on")) {
            if (interstitialCategory == null) {
                interstitialCategory = AdManager.getInstance().loadInterstitialAd(this, "YOUR_INTER_CATEGORY_AD_UNIT_ID");
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Sticky immersive mode keeps the bars hidden and lets them reappear only briefly on a
            // swipe, while the stable-layout flag keeps content from shifting when they do. Any
            // exception is swallowed so that the activity still starts.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide status and navigation bars
            getWindow().getDecorView().setSystemUiVisibility(flags);
        } catch (Exception ignore) {
        }
    }

    public void loadNativeLanguage() {
        Log.d("AdsDebug", "BaseActivity loadNativeLanguage");
        // The slot is filled only in the success callback, so each call made while a request is
        // still pending starts another one. Once the slot is filled, calls do nothing and the
        // listener is not notified.
        if (nativeAdLanguage == null) {
            if (RemoteConfigUtils.INSTANCE.getNativeDetail().equals("on")) {
                AdManager.getInstance().loadNativeAd(this, "YOUR_NATIVE_DETAIL_AD_UNIT_ID", R.layout.layout_native_admob_with_media, new AdCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        nativeAdLanguage = nativeAd;
                        isLanguageNativeLoaded = true;
                        // Success reaches the listener only if one was set before this callback
                        // fires.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        Log.d("AdsDebug", "BaseActivity onNativeAdLoaded nativeAdViewLanguage = " + nativeAdLanguageNew);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable AdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.d("AdsDebug", "BaseActivity loadNativeLanguage onAdFailedToLoad");
                        if (adListener != null) {
                            adListener.onAdFailed();
                        }
                    }
                });
            }
        }
    }

    public void loadNativeLanguageById(boolean isPlacement) {
        Log.d("AdsDebug", "BaseActivity loadNativeLanguage");
        if (nativeAdLanguageNew == null) {
            // isPlacement picks one of two ad units, but both fill nativeAdLanguageNew, so once
            // either one loads, later calls for either unit do nothing.
            String id = isPlacement ? "YOUR_NATIVE_PLACEMENT_AD_UNIT_ID" : "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
            // Gated by the native-language switch, whereas loadNativeLanguage uses the
            // native-detail switch.
            if (RemoteConfigUtils.INSTANCE.getOnNativeLanguage().equals("on")) {
                AdManager.getInstance().loadNativeAd(this, id, R.layout.layout_native_admob_with_media, new AdCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        nativeAdLanguageNew = nativeAd;
                        isNewIdNativeLoaded = true;
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        Log.d("AdsDebug", "BaseActivity onNativeAdLoaded nativeAdViewLanguage = " + nativeAdLanguageNew);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable AdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.d("AdsDebug", "BaseActivity loadNativeLanguage onAdFailedToLoad");
                        if (adListener != null) {
                            adListener.onAdFailed();
                        }
                    }
                });
            }
        }

    }

    public void loadNativeSecond() {
        Log.d("AdsDebug", "BaseActivity loadNativeLanguage");
        if (nativeAdSecond == null) {
            if (RemoteConfigUtils.INSTANCE.getNativeListSound().equals("on")) {
                AdManager.getInstance().loadNativeAd(this, "YOUR_NATIVE_SECOND_AD_UNIT_ID", R.layout.layout_native_admob_with_media, new AdCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        // Only the slot and the flag are set; neither success nor failure of this
                        // load is passed to adListener.
                        nativeAdSecond = nativeAd;
                        isSecondNativeLoaded = true;
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable AdError adError) {
                        super.onAdFailedToLoad(adError);
                    }
                });
            }
        }
    }

    public void loadNativeInterval() {
        if (nativeAdInterval == null) {
            // Shares the list-sound switch with loadNativeSecond, so turning that switch off stops
            // both loads. Failure, but not success, is reported to adListener.
            if (RemoteConfigUtils.INSTANCE.getNativeListSound().equals("on")) {
                AdManager.getInstance().loadNativeAd(this, "YOUR_NATIVE_INTERVAL_AD_UNIT_ID", R.layout.layout_native_admob_with_media, new AdCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        nativeAdInterval = nativeAd;
                        isIntervalNativeLoaded = true;
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable AdError adError) {
                        super.onAdFailedToLoad(adError);
                        if (adListener != null) {
                            adListener.onAdFailed();
                        }
                    }
                });
            }
        }
    }


}
