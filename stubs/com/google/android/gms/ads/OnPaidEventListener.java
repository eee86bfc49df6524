package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads paid-event listener (no ad server here). */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
