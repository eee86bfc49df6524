package app.ads.control.sdk.model;

/** Stand-in for the ad library's interstitial holder: with no ad server it never becomes ready. */
public class InterstitialAd {
    public boolean isReady() {
        return false;
    }
}
