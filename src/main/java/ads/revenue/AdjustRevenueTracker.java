/*
 * Sends revenue and plain events to the Adjust SDK. Two separate gates exist: trackRevenue checks
 * the Adjust config held by AdManager, while the enabled flag guards trackRevenueIfEnabled and the
 * AdMob and AppLovin ad-revenue methods. The remaining methods send unconditionally.
 */
package ads.revenue;

import android.content.Context;

import app.ads.sdk.manager.AdManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;

public class AdjustRevenueTracker {
    /**
     * Token used by trackRevenueIfEnabled; replaced through setEventToken.
     */
    private static String eventToken = "";
    public static boolean enabled = false;

    public static void trackRevenue(
            double revenue,
            String currency
    ) {
        // Returns without sending when there is no Adjust config or revenue tracking is turned off
        // in it.
        if (AdManager.getInstance().getConfig().getAdjustConfig() == null
                || !AdManager.getInstance().getConfig().getAdjustConfig().isRevenueTrackingEnabled()) {
            return;
        }

        AdjustEvent adjustEvent = new AdjustEvent(
                AdManager.getInstance().getConfig().getAdjustConfig().getRevenueEventToken()
        );
        adjustEvent.setRevenue(revenue, currency);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackEvent(String eventToken) {
        AdjustEvent dupEvent = new AdjustEvent(eventToken);
        Adjust.trackEvent(dupEvent);
    }

    public static void trackEventWithCallbackId(String eventToken, String id) {
        AdjustEvent dupEvent = new AdjustEvent(eventToken);
        dupEvent.setCallbackId(id);
        Adjust.trackEvent(dupEvent);
    }

    public static void trackRevenueEvent(String eventToken, float revenue, String currency) {
        AdjustEvent dupEvent = new AdjustEvent(eventToken);
        // Converts micros to units, e.g. 25000 becomes 0.025.
        double value = revenue / 1000000.0;
        dupEvent.setRevenue(value, currency);
        Adjust.trackEvent(dupEvent);
    }

    public static void trackRevenueIfEnabled(float revenue, String currency) {
        if (enabled) {
            trackRevenueEvent(eventToken, revenue, currency);
        }
    }

    //tracking revenue admob
    public static void trackAdMobRevenue(AdValue adValue) {
        if (enabled) {
            AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
            // Uses the currency code reported by AdValue, whereas the AppLovin path fixes USD.
            adRevenue.setRevenue(adValue.getValueMicros() / 1000000.0, adValue.getCurrencyCode());
            Adjust.trackAdRevenue(adRevenue);
        }
    }

    public static void trackAppLovinRevenue(MaxAd ad, Context context) {
        if (enabled) {
            AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
            // MaxAd revenue is already in units, so it is not divided.
            adRevenue.setRevenue(ad.getRevenue(), "USD");
            adRevenue.setAdRevenueNetwork(ad.getNetworkName());
            adRevenue.setAdRevenueUnit(ad.getAdUnitId());
            adRevenue.setAdRevenuePlacement(ad.getPlacement());
            Adjust.trackAdRevenue(adRevenue);
        }
    }

    //setup revenue
    public static void setEventToken(String token) {
        eventToken = token;
    }

    public static void trackAdRevenue(String source) {
        Adjust.trackAdRevenue(new AdjustAdRevenue(source));
    }
}
