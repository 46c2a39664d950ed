package selsano.view;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "selsano.view";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
  public static final int VERSION_CODE = 206;
  public static final String VERSION_NAME = "4.5.6";
  public static final Boolean SHOW_ADS = true;
  public static final int SPLASH_DELAY_1 = 7000;
  public static final String FILES_AUTHORITY = "selsano.view.provider";
  public static final int SPLASH_DELAY_2 = 2500;
}
