package ads

import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad shown when the app returns to the foreground (App.onStart). A loaded ad stays
 * valid for four hours.
 */
class OpenResumeAd(val context: Context, val adUnitId: String) {

    var isLoading = false
    var appOpenAd: AppOpenAd? = null
    var loadTime = 0L

    /**
     * 4 * 3,600,000 ms = 14,400,000 ms, which is four hours since loadTime. With no ad, the result
     * is always false.
     */
    fun isAdValid(): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3_600_000L
}
