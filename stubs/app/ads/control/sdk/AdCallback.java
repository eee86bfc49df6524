package app.ads.control.sdk;

import app.ads.control.sdk.model.AdError;
import app.ads.control.sdk.model.NativeAd;

/** Stand-in for the ad library's callback: every event does nothing unless overridden. */
public class AdCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdError adError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShown() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onNextAction() {
    }
}
