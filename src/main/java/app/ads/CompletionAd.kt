/*
 * Loads one native ad for the given ad unit. It checks connectivity first, then builds an AdLoader
 * whose native-ad and ad listeners are wrapper objects holding this instance and the caller's
 * callbacks, and starts a request. Every failure path in this method calls onFailure with true.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class CompletionAd(
    val context: Context,
    val adUnitId: String,
) {

    var nativeAd: NativeAd? = null
    var adLoader: AdLoader? = null

    fun loadAd(
        onLoaded: (NativeAd) -> Unit,
        onFailure: (Boolean) -> Unit,
    ) {
        // A network check runs first, so no loader is built while the device is offline.
        // Check nếu có mạng không thì k lấy
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        try {
            // A null ConnectivityManager makes the !! throw, and the catch below reports that with
            // the same onFailure(true) as being offline.
            val netInfo: NetworkInfo? = connectivityManager!!.activeNetworkInfo
            if (netInfo == null || !netInfo.isConnected) {
                onFailure(true)
                return
            }
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
            onFailure(true)
            return
        }

        val onAdFailedToLoad = {
            onFailure(true)
        }

        val wrapperAdLoadedListener = NativeAdLoadedListener(this, onLoaded)
        val wrapperAdListener = AdListenerImpl(this, onAdFailedToLoad)
        // Each call builds and stores a new loader, replacing any earlier one.
        adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(wrapperAdLoadedListener)
            .withAdListener(wrapperAdListener)
            .build()

        adLoader?.loadAd(AdRequest.Builder().build())
    }
}
