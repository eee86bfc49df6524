/*
 * Fans ad clicks and paid-impression revenue out to AppsFlyer, Firebase and Adjust through the
 * logger helpers, and keeps running revenue totals in RevenuePrefs and RevenueStore. An AdMob paid
 * event flows through logAdMobRevenue into logPaidEvent. That method reports the value both in
 * micros and in whole currency units, then adds it to the stored lifetime total. It also
 * accumulates the value until at least 0.01 is pending, then sends a batch event. The AppLovin
 * path reports straight to Firebase, Adjust and the reporter without touching those totals, and
 * each paid event also checks whether the one-time 3-day and 7-day milestone events are due.
 */
package ads.revenue;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.ads.sdk.callback.AdRevenueCallback;
import app.ads.sdk.prefs.RevenuePrefs;
import app.ads.sdk.prefs.RevenueStore;
import app.util.os.bundle.Bundles;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AdRevenueLogger {
    private static final String LOG_TAG = "ITGLogEventManager";

    /**
     * Sends the same ad_unit_id bundle to both AppsFlyer and Firebase as a click event.
     */
    public static void logAdClick(Context context, String adUnitId) {
        Log.d(LOG_TAG, String.format("User click ad for ad unit %s.", adUnitId));
        Bundle parameters = new Bundle();
        parameters.putString("ad_unit_id", adUnitId);
        AppsFlyerEventLogger.logClickAdsEvent(context, parameters);
        FirebaseEventLogger.logClickAdsEvent(context, parameters);
    }

    /**
     * Attaches the stored lifetime ad revenue total as "value", so the event reports whatever
     * RevenuePrefs holds at call time; a caller that changes the total must do so before calling
     * this.
     */
    public static void logEvent(
            Context context,
            String event
    ) {
        float amount = RevenuePrefs.getCurrentTotalRevenueAd(context);
        Bundle bundle = new Bundle();
        bundle.putFloat("value", amount);
        AppsFlyerEventLogger.logEvent(context, event, bundle);
        FirebaseEventLogger.logEvent(context, event, bundle);
    }

    /**
     * Called here only from logAdMobRevenue; valueMicros is in millionths of USD, so 25000 means
     * 0.025.
     */
    private static void logPaidEvent(
            Context context,
            float valueMicros,
            int precisionType,
            String adUnitId,
            String network,
            int mediationProvider) {
        Log.d(LOG_TAG, String.format("Paid event of value %.0f microcents in currency USD of precision %s%n" +
                        " occurred for ad unit %s from ad network %s.mediation provider: %s%n",
                valueMicros, precisionType, adUnitId, network, mediationProvider));
        Bundle parameters = new Bundle();
        parameters.putDouble("valuemicros", (double) valueMicros);
        parameters.putString("currency", "USD");
        parameters.putInt("precision", precisionType);
        parameters.putString("adunitid", adUnitId);
        parameters.putString("network", network);

        // Divides by one million so the providers get currency units, e.g. 25000 micros becomes
        // 0.025.
        logRevenueToProviders(context, (double) valueMicros / 1000000, precisionType, adUnitId, network, mediationProvider);
        // to appflyer
        AppsFlyerEventLogger.logPaidAdImpression(context, parameters);
        // to firebase
        FirebaseEventLogger.logPaidAdImpression(context, parameters);
        //log total revenue
        RevenuePrefs.updateCurrentTotalRevenueAd(context, valueMicros);
        // Runs after updateCurrentTotalRevenueAd so the event carries the total that already
        // includes this impression.
        logEvent(context, "event_current_total_revenue_ad");
        // The in-memory sum is written to prefs right away so the pending amount is kept until
        // flushAccumulatedRevenue sends it.
        RevenueStore.accumulatedRevenueMicros += valueMicros;
        RevenuePrefs.setRevenue001Ad(context, RevenueStore.accumulatedRevenueMicros);
        flushAccumulatedRevenue(context);
        logRevenueAfter3Days(context);
        logRevenueAfter7Days(context);
    }

    /**
     * MaxAd revenue is sent as is with no micros conversion, and the platform is fixed as
     * AppLovin.
     */
    private static void logFirebaseImpression(Context context, MaxAd ad) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        double revenue = ad.getRevenue();
        Bundle params = Bundles.withString(FirebaseAnalytics.Param.AD_PLATFORM, "AppLovin");
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, ad.getNetworkName());
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, ad.getFormat().getLabel());
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, ad.getAdUnitId());
        params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params);
    }

    /**
     * Unlike the AdMob path, this does not update the lifetime total, the 0.01 accumulator or the
     * milestone checks.
     */
    public static void logAppLovinRevenue(Context context, MaxAd ad, AdRevenueCallback callback) {
        logFirebaseImpression(context, ad);
        AdjustRevenueTracker.trackAppLovinRevenue(ad, context);
        AdRevenueReporter.getInstance().reportAppLovinRevenue(ad, callback);
    }

    public static void logAdMobRevenue(
            Context context,
            AdValue adValue,
            String adUnitId,
            String network,
            AdRevenueCallback callback
    ) {
        // The AdMob path always passes 0 as the mediation provider.
        logPaidEvent(
                context,
                adValue.getValueMicros(),
                adValue.getPrecisionType(),
                adUnitId,
                network,
                0
        );
        AdjustRevenueTracker.trackAdMobRevenue(adValue);
        AdRevenueReporter.getInstance().reportAdMobRevenue(adValue, adUnitId, callback);
    }

    private static void logRevenueToProviders(
            Context context,
            double valueMicros,
            int precision,
            String adUnitId,
            String network,
            int mediationProvider
    ) {
        Bundle parameters = new Bundle();
        parameters.putDouble("value", valueMicros);
        parameters.putString("currency", "USD");
        parameters.putInt("precision", precision);
        parameters.putString("adunitid", adUnitId);
        parameters.putString("network", network);
        AdjustRevenueTracker.trackRevenue(valueMicros, "USD");
        AppsFlyerEventLogger.logPaidAdImpressionValue(context, parameters, mediationProvider);
        FirebaseEventLogger.logPaidAdImpressionValue(context, parameters, mediationProvider);
    }


    /**
     * Sends a batch event only once the pending sum reaches 0.01, which is 10000 micros. For
     * example, 6000 then 5000 micros gives 11000, i.e. 0.011, which is logged and resets the sum.
     * Below the threshold nothing is sent and the sum keeps growing.
     */
    public static void flushAccumulatedRevenue(Context context) {
        float valueMicros = RevenueStore.accumulatedRevenueMicros;
        float value = valueMicros / 1000000.0f;
        if (value >= 0.01f) {
            // Resetting both memory and prefs before logging keeps the same amount from being
            // counted into a later batch.
            RevenueStore.accumulatedRevenueMicros = 0;
            RevenuePrefs.setRevenue001Ad(context, RevenueStore.accumulatedRevenueMicros);
            //bat dau log to appFlyer
            Bundle parameters = new Bundle();
            parameters.putFloat("value", value);
            AppsFlyerEventLogger.logTotalRevenueAd(context, parameters);
            FirebaseEventLogger.logTotalRevenueAd(context, parameters);
        }
    }

    public static void logRevenueAfter3Days(Context context) {
        long installTime = RevenuePrefs.getInstallTime(context);
        boolean isLogged = RevenuePrefs.isRevenue3DaysLogged(context);
        // 259200000 ms is three days; the logged flag set afterwards limits this event to one send
        // per install.
        if (!isLogged && System.currentTimeMillis() - installTime >= 259200000) {
            Log.d(LOG_TAG, "logTotalRevenueAdAt3DaysIfNeed: ");
            String event = "event_total_revenue_ad_in_3_days";
            logEvent(context, event);
            RevenuePrefs.setRevenue3DaysLogged(context);
        }
    }

    public static void logRevenueAfter7Days(Context context) {
        long installTime = RevenuePrefs.getInstallTime(context);
        boolean isLogged = RevenuePrefs.isRevenue7DaysLogged(context);
        // 604800000 ms is seven days, with the same one-time rule as the 3-day check.
        if (!isLogged && (System.currentTimeMillis() - installTime) >= 604800000) {
            Log.d(LOG_TAG, "logTotalRevenueAdAt7DaysIfNeed: ");
            String event = "event_total_revenue_ad_in_7_days";
            logEvent(context, event);
            RevenuePrefs.setRevenue7DaysLogged(context);
        }
    }

    /**
     * This and the wrappers below forward their arguments unchanged to AdjustRevenueTracker.
     */
    public static void trackAdjustEvent(String event) {
        AdjustRevenueTracker.trackEvent(event);
    }

    public static void trackAdjustEventWithCallbackId(String eventToken, String id) {
        AdjustRevenueTracker.trackEventWithCallbackId(eventToken, id);
    }

    public static void trackAdjustRevenueEvent(String eventToken, float revenue, String currency) {
        AdjustRevenueTracker.trackRevenueEvent(eventToken, revenue, currency);
    }

    public static void trackRevenue(
            float valueMicro,
            String adUnit,
            String network,
            int mediationProvider
    ) {
        // Sends only when AdjustRevenueTracker.enabled is set; the reporter call below runs either
        // way.
        AdjustRevenueTracker.trackRevenueIfEnabled(valueMicro, adUnit);
        // revenue ad impression
        AdRevenueReporter.getInstance().reportRevenue(valueMicro, adUnit, network, mediationProvider);
    }

    public static void trackAdMobAdRevenue(AdValue adValue) {
        AdjustRevenueTracker.trackAdMobRevenue(adValue);
    }

    public static void trackAppLovinAdRevenue(MaxAd ad, Context context) {
        AdjustRevenueTracker.trackAppLovinRevenue(ad, context);
    }

    public static void setAdjustEventToken(String token) {
        AdjustRevenueTracker.setEventToken(token);
    }

    public static void trackAdjustAdRevenue(String source) {
        AdjustRevenueTracker.trackAdRevenue(source);
    }
}
