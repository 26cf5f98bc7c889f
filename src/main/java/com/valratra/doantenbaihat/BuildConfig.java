package com.valratra.doantenbaihat;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.valratra.doantenbaihat";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 63;
    public static final String VERSION_NAME = "12.3";
}
