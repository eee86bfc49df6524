/*
 * Keeps app settings and ad revenue totals in one private SharedPreferences file. The static
 * helpers take a Context, open the file on each call and write with apply, which returns before
 * the disk write ends. The singleton instead holds one preferences object and one reused Editor,
 * and its setters commit synchronously. Both paths use the same file, so a value written by either
 * path can be read by the other. addRevenueAd keeps a running float sum of each ecpm divided by
 * one million.
 */
package app.admob.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared Preferences Manager
 */
public class PrefsManager {
    private Context context;
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static PrefsManager instance;
    private SharedPreferences preferences;
    /**
     * Shared by every instance setter, and each setter commits its own change right away.
     */
    private SharedPreferences.Editor editor;

    /**
     * Returns 0 if saveInstallTime has never run.
     */
    public static long getInstallTime(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(KEY_INSTALL_TIME, 0);
    }

    /**
     * Overwrites on each call, so it keeps the time of the latest call in epoch milliseconds.
     */
    public static void saveInstallTime(Context context){
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(KEY_INSTALL_TIME, System.currentTimeMillis())
                .apply();
    }

    /**
     * False until markPushRevenue3Day runs, and no method here clears it.
     */
    public static boolean isPushRevenue3Day(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_PUSH_REVENUE_3_DAY, false);
    }

    public static void markPushRevenue3Day(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_PUSH_REVENUE_3_DAY, true)
                .apply();
    }

    /**
     * False until markPushRevenue7Day runs, and no method here clears it.
     */
    public static boolean isPushRevenue7Day(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_PUSH_REVENUE_7_DAY, false);
    }

    public static void markPushRevenue7Day(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_PUSH_REVENUE_7_DAY, true)
                .apply();
    }

    public static float getTotalRevenue001Ad(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getFloat(KEY_TOTAL_REVENUE_001_AD, 0f);
    }

    /**
     * Stores the value as given, replacing the old one, unlike addRevenueAd, which accumulates.
     */
    public static void saveRevenue001Ad(Context context, float revenue) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putFloat(KEY_TOTAL_REVENUE_001_AD, revenue)
                .apply();
    }

    public static float getTotalRevenueAd(Context context){
        float totalRevenueAd = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getFloat(KEY_TOTAL_REVENUE_AD, 0);
        return totalRevenueAd;
    }

    /**
     * Read, add and write back. For example, a stored 0.5 with ecpm 2500 becomes 0.5025.
     */
    public static void addRevenueAd(Context context, float ecpm){
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        float currentTotalRevenueAd = preferences.getFloat(KEY_TOTAL_REVENUE_AD, 0);
        // The sum is computed as a double and narrowed back to float for storage.
        float newTotalRevenueAd = (float) (currentTotalRevenueAd + ecpm/1e6);
        preferences.edit().putFloat(KEY_TOTAL_REVENUE_AD, newTotalRevenueAd).apply();
    }

    /**
     * One file shared by the static helpers and the instance methods.
     */
    private static final String PREFS_NAME = "data_app";
    private static final String KEY_TOTAL_REVENUE_AD = "KEY_CURRENT_TOTAL_REVENUE_AD";
    private static final String KEY_TOTAL_REVENUE_001_AD = "KEY_CURRENT_TOTAL_REVENUE_001_AD";
    private static final String KEY_PUSH_REVENUE_3_DAY = "KEY_PUSH_EVENT_REVENUE_3_DAY";
    private static final String KEY_PUSH_REVENUE_7_DAY = "KEY_PUSH_EVENT_REVENUE_7_DAY";
    private static final String KEY_INSTALL_TIME = "KEY_INSTALL_TIME";

    private PrefsManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PrefsManager getInstance(Context context) {
        // Only the first caller's Context is kept, and later calls return the same instance
        // whatever they pass.
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public String getMyObject() {
        return preferences.getString("MyObject", "");
    }

    /**
     * The value is stored under "MyObject". It reads back as "" when unset.
     */
    public void setMyObject(String json) {
        editor.putString("MyObject", json);
        // commit writes to disk on the calling thread before returning, unlike apply in the static
        // helpers.
        editor.commit();
    }

    public String getLanguage() {
        return preferences.getString("language", "en");
    }

    public void setLanguage(String lang) {
        editor.putString("language", lang);
        editor.commit();
    }

    public Boolean getFirstRunApp(){
        // This key is separate from KEY_FIRST_RUN used by consumeFirstRun, so the two first-run
        // flags change independently.
        return preferences.getBoolean("getFirstRunApp", true);
    }

    public void setFirstRunApp(boolean firstRun) {
        editor.putBoolean("getFirstRunApp", firstRun);
        editor.commit();
    }

    public String getSaveLanguage() {
        // Separate key from getLanguage's "language", though both default to "en".
        return preferences.getString("setSaveLanguage", "en");
    }

    public void setSaveLanguage(String lang) {
        editor.putString("setSaveLanguage", lang);
        editor.commit();
    }

    public boolean isSelectedLanguage() {
        return preferences.getBoolean("setSelectedLanguage", false);
    }

    public void setSelectedLanguage(boolean value) {
        editor.putBoolean("setSelectedLanguage", value);
        editor.commit();
    }

    private static final String KEY_FIRST_RUN = "first_run_app";
    /**
     * The first call reads the default true, stores false and returns true. Every later call
     * returns false until the app data is cleared.
     */
    public boolean consumeFirstRun() {
        boolean firstRun = preferences.getBoolean(KEY_FIRST_RUN, true);
        if (firstRun) {
            editor.putBoolean(KEY_FIRST_RUN, false);
            editor.commit();
        }
        return firstRun;
    }
}
