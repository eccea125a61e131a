package com.gardatec.dortavio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gardatec.dortavio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 533;
  public static final String VERSION_NAME = "4.3.0.1";
  public static final boolean ALERTS_AVAILABLE = false;
  public static final String Env = "LIVE";
  public static final boolean NPSEnabled = true;
}
