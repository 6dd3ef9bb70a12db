// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): every request ends with no fill.
package com.google.android.gms.ads;

import android.content.Context;

/** Process-wide entry points; there is nothing to start offline. */
public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
