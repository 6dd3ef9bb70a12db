package app.ads

import android.view.View
import com.lanmeren.libads.NativeAdsLargeView

/** Hides the ad view and its loading placeholder when no native ad came, then tells the screen. */
class NativeAdFailedCallback(
    private val adLayout: NativeAdsLargeView?,
    private val onFailed: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        // With a null adLayout both steps are skipped. onFailed runs regardless.
        adLayout?.showLoading(false)
        adLayout?.visibility = View.GONE
        onFailed()
    }
}
