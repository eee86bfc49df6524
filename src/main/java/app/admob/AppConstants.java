/*
 * Fixed build flags for the ad package: debug off, release build type.
 */
package app.admob;

public final class AppConstants {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.jm.admob";

  public static final String BUILD_TYPE = "release";
}
