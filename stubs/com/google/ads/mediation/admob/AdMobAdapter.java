// Stand-in for the AdMob mediation adapter of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): only its class is used, as the key of network extras.
package com.google.ads.mediation.admob;

/** Named as AdMobAdapter.class when extras are added to an ad request. */
public class AdMobAdapter {
}
