package app.ads

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Puts a loaded banner into its frame in place of the loading view; with no ad the frame is
 * hidden.
 */
class BannerAdListener(
    private val bannerAd: BannerAd,
    private val frame: FrameLayout,
    private val onLoaded: () -> Unit,
    private val bannerListener: BannerListener
) : AdListener() {

    override fun onAdLoaded() {
        // Removing first drops the loading view and any earlier banner, so the frame holds only
        // this ad.
        frame.removeAllViews()
        frame.addView(bannerAd.adView)
        frame.visibility = View.VISIBLE
        onLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The frame is emptied and hidden, so no loading view stays on screen.
        frame.removeAllViews()
        frame.visibility = View.GONE
        bannerListener.onFailed()
    }
}
