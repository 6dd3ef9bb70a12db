package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/** Keeps the loaded native ad in its CompletionAd, then hands it on. */
class NativeAdLoadedListener(
    private val completionAd: CompletionAd,
    private val onLoaded: (NativeAd) -> Unit
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Stored before onLoaded, so the CompletionAd already holds the ad when the callback runs.
        completionAd.nativeAd = nativeAd
        onLoaded(nativeAd)
    }
}
