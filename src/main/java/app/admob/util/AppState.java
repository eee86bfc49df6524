/*
 * Two mutable static values shared across the process: an enable flag and a revenue rate.
 */
package app.admob.util;

public class AppState {
    public static Boolean isEnabled = true;

    public static float revenueRate;
}
