package app.ads

import com.google.android.gms.ads.nativead.NativeAd
import com.lanmeren.libads.NativeAdsLargeView

/** Shows a loaded native ad in its view, then tells the screen. */
class NativeAdLoadedCallback(
    private val adLayout: NativeAdsLargeView?,
    private val onLoaded: () -> Unit?
) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        // With a null layout the ad is not shown, but onLoaded still runs.
        adLayout?.setNativeAd(nativeAd)
        onLoaded()
    }
}
