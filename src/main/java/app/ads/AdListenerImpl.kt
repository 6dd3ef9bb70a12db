package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Reports a failed native ad load of its CompletionAd, which then holds no ad. */
class AdListenerImpl(
    private val completionAd: CompletionAd,
    private val onFailed: () -> Unit
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // Cleared before onFailed, so the callback sees no stale ad in its CompletionAd.
        completionAd.nativeAd = null
        onFailed()
    }
}
