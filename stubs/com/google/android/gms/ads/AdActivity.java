// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): every request ends with no fill.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity that would hold a full-screen ad; never started here. */
public final class AdActivity extends Activity {
}
