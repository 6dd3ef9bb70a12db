// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): every request ends with no fill.
package com.google.android.gms.ads;

/** Result of loading a full-screen ad; only onAdFailedToLoad is ever called here. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
