package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.ads.admanager.AdManagerAdView

/** One banner request: its unit, whether it may collapse, and the view that loads it. */
class BannerAd(val context: Activity, val collapsible: Boolean, val bannerId: String) {

    /**
     * Null until a caller creates the view. BannerAdListener adds this view to the frame.
     */
    var adView: AdManagerAdView? = null

    /**
     * Offline when the service is missing or no active network is connected.
     */
    fun isOnline(context: Context): Boolean {
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            ?.activeNetworkInfo
        return network != null && network.isConnected
    }
}
