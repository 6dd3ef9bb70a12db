package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App

/**
 * Receives the resume ad of App.onStart: a loaded ad is kept and shown over the current activity
 * (the show callback runs first); a failed load, or the ad's dismissal, runs the dismiss callback.
 */
class AdLoadListener(
    private val openResumeAd: OpenResumeAd,
    private val showAd: ShowAdCallback,
    private val dismiss: DismissCallback
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        // Loading ends either way. loadTime starts the four-hour window that
        // OpenResumeAd.isAdValid checks.
        openResumeAd.isLoading = false
        openResumeAd.appOpenAd = ad
        openResumeAd.loadTime = System.currentTimeMillis()
        val app = App.instance
        val activity = app.currentActivity
        // With no activity to show over, the ad stays kept in openResumeAd and the flow goes on
        // through dismiss.
        if (activity == null) {
            dismiss()
            return
        }
        // The callback is set before show. Both dismissal and a failed show clear adShowing and
        // the kept ad, then run dismiss.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                app.adShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                app.adShowing = false
                openResumeAd.appOpenAd = null
                dismiss()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                app.adShowing = false
                openResumeAd.appOpenAd = null
                dismiss()
            }
        }
        // showAd runs before ad.show, so the caller reacts before the ad covers the screen.
        showAd()
        ad.show(activity)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Reset here as well, so a failed load does not leave the loading flag set.
        openResumeAd.isLoading = false
        dismiss()
    }
}
