package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads video options (no ad server here). */
public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
