package app.config;

import app.admob.util.AdmobUtils;

/**
 * Frequency cap for interstitials: one may show only when AdmobUtils.adInterval has passed since
 * the last one shown.
 */
public final class AdPolicy {
    public static final AdPolicy INSTANCE = new AdPolicy();

    private AdPolicy() {
    }

    public boolean canShowAd() {
        return System.currentTimeMillis() - AdmobUtils.lastAdTime >= AdmobUtils.adInterval;
    }

    public void recordAdShown() {
        AdmobUtils.lastAdTime = System.currentTimeMillis();
    }
}
