package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads paid-event value (no ad server here). */
public class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
