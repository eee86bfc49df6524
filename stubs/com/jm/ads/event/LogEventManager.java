package com.jm.ads.event;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

/** Stand-in for the ad library's event logger (no analytics server here): writes to the log. */
public class LogEventManager {
    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId) {
        Log.d("LogEventManager", "paid event " + adValue.getValueMicros() + " for " + adUnitId);
    }
}
