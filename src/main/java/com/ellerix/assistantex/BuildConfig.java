package com.ellerix.assistantex;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ellerix.assistantex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dback";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "3.7.2";
  public static final boolean LOGGABLE = false;
}
