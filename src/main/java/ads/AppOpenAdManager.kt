package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad of the splash. It is asked for only when the stored "open_splash" flag is on and
 * the device is online; showAdIfAvailable shows a loaded ad, and reports completion once, after the
 * ad is dismissed or at once when there is none.
 */
class AppOpenAdManager(private val activity: Activity, private val adUnitId: String) {

    private var appOpenAd: AppOpenAd? = null
    /**
     * Guards onShowAdComplete. Once it is true, further completions from this manager are ignored.
     */
    private var completed = false

    fun loadAd(onLoaded: () -> Unit, onFailed: () -> Unit) {
        // A missing flag counts as off, so by default no ad is asked for.
        val enabled = activity.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
            .getBoolean("open_splash", false)
        // A null service or no active network counts as offline.
        val network = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            ?.activeNetworkInfo
        // When disabled or offline, failure is reported at once and no request is made.
        if (!enabled || network == null || !network.isConnected) {
            onFailed()
            return
        }
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    onLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    onFailed()
                }
            })
    }

    fun showAdIfAvailable(activity: Activity, onShowAdComplete: () -> Unit) {
        // Wrapped so that a dismissal, a failed show or a repeat call cannot report completion
        // twice.
        val complete = {
            if (!completed) {
                completed = true
                onShowAdComplete()
            }
        }
        val ad = appOpenAd
        if (ad == null) {
            complete()
            return
        }
        // Cleared before showing, so a second call finds no ad and completes at once instead of
        // showing it again.
        appOpenAd = null
        // Set before show, so the end of the ad is caught either way.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = complete()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = complete()
        }
        ad.show(activity)
    }
}
