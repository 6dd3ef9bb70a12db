package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo;

/**
 * The build constants the app reads (the build makes no BuildConfig of its own).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo";

    private BuildConfig() {
    }
}
