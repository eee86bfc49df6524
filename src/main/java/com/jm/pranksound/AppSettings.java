package com.jm.pranksound;

import ads.remoteconfig.RemoteConfigUtils;

/**
 * Ad switches of MainActivity. The remote config has a switch for interstitials and native ads
 * only; the other formats are off.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public String getInterstitialConfig() {
        return RemoteConfigUtils.INSTANCE.getInterCategory();
    }

    public String getNativeConfig() {
        return RemoteConfigUtils.INSTANCE.getNativeListSound();
    }

    public String getOpenAdConfig() {
        return "off";
    }

    public String getRewardedConfig() {
        return "off";
    }

    public String getBannerConfig() {
        return "off";
    }
}
