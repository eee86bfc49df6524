/*
 * One shared instance, created on first use; both showInterstitial overloads report failure at
 * once, while the callback-based native load reports failure later through a main-thread post.
 */
package app.ads.control.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.control.sdk.model.AdError;
import app.ads.control.sdk.model.InterstitialAd;
import app.ads.control.sdk.model.NativeAd;

import java.util.ArrayList;

/**
 * Stand-in for the ad library's manager. There is no ad server here: loads fail through the
 * callback on the main thread, interstitials never become ready and native slots stay empty.
 */
public class AdManager {
    private static AdManager instance;
    private ArrayList<com.google.android.gms.ads.nativead.NativeAd> nativeAds = new ArrayList<>();

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public InterstitialAd loadInterstitialAd(Context context, String adUnitId) {
        return new InterstitialAd();
    }

    public void showInterstitial(Context context, InterstitialAd ad, AdCallback callback, boolean reload) {
        callback.onAdFailedToShow(new AdError("Interstitial not ready"));
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdError("No fill: no ad server")));
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, FrameLayout container, ShimmerFrameLayout shimmer) {
        hideShimmer(shimmer);
    }

    public void showNativeAd(Activity activity, NativeAd nativeAd, FrameLayout container, ShimmerFrameLayout shimmer) {
        hideShimmer(shimmer);
    }

    private void hideShimmer(ShimmerFrameLayout shimmer) {
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
    }

    public void loadInterstitial(Activity activity) {
    }

    public void loadOpenAd(Activity activity) {
    }

    public void loadRewarded(Activity activity) {
    }

    public void loadBanner(Activity activity, int type) {
    }

    public void showInterstitial(Activity activity, InterstitialCallback callback) {
        callback.onAdFailed();
    }

    public void setNativeAds(ArrayList<com.google.android.gms.ads.nativead.NativeAd> ads) {
        nativeAds = ads;
    }

    public interface InterstitialCallback {
        void onAdShown();

        void onAdClosed();

        void onAdFailed();

        void onAdClicked();
    }
}
