/*
 * Release build constants for the app. Both debug flags are off, and the class also holds the
 * version code and name, eight AdMob ad unit id strings and an ads log switch.
 */
package app.config;

public final class AppConfig {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.jm.entertainment.pranksound";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 205;

  public static final String VERSION_NAME = "2.0.5";

  public static final boolean ADS_DEBUG = false;

  // AdMob ad unit ids
  public static final String AD_UNIT_ID_FIRST = "ca-app-pub-0000000000000000/0000000001";

  public static final String AD_UNIT_ID_SECOND = "ca-app-pub-0000000000000000/0000000002";

  public static final String AD_UNIT_ID_THIRD = "ca-app-pub-0000000000000000/0000000003";

  public static final String AD_UNIT_ID_FOURTH = "ca-app-pub-0000000000000000/0000000004";

  public static final String AD_UNIT_ID_FIFTH = "ca-app-pub-0000000000000000/0000000005";

  public static final String AD_UNIT_ID_SIXTH = "ca-app-pub-0000000000000000/0000000006";

  public static final String AD_UNIT_ID_SEVENTH = "ca-app-pub-0000000000000000/0000000007";

  public static final String AD_UNIT_ID_EIGHTH = "ca-app-pub-0000000000000000/0000000008";

  /**
   * A boxed Boolean, unlike the primitive flags above, and it unboxes automatically in conditions.
   */
  public static final Boolean ADS_LOG = Boolean.FALSE;
}
