package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads listener (no ad server here). */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
