package com.garlafen.hegs;

/**
 * Build configuration of the app.
 */
public final class BuildConfig {

  /** Indicates if the app is in debug mode */
  public static final boolean  DEBUG                  = Boolean.parseBoolean("false");

  /** Version code of the app */
  public final static int     VERSION_CODE            = Integer.parseInt("144");

  /** Version name of the app */
  public final static String  VERSION_NAME            = "1.4.4";

  /** BuildType profile of the app */
  public final static String  BUILD_TYPE             = "release";

  /** ApplicationId of the app */
  public static final String  APPLICATION_ID         = "com.garlafen.hegs";

  public static final String  HOST                  = "https://api.sample-host.example/";
}
