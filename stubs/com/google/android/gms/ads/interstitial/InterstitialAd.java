package com.google.android.gms.ads.interstitial;

/** Stand-in for the Google Mobile Ads interstitial (no ad server here: none is ever loaded). */
public abstract class InterstitialAd {
}
