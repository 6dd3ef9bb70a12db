package app.ads2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.RemoteException
import c9.n_2
import com.google.android.gms.internal.ads.g10
import com.google.android.gms.internal.ads.m40
import h9.b_2
import s8.e_2
import s8.f_2
import app.ads.client.e3_2
import app.ads.client.f3_2
import app.ads.client.i0_2
import app.ads.client.k
import app.ads.client.r_2
import app.ads.client.w3_2

class CompletionAd(
    val context: Context,
    val adUnitId: String,
) {

    var nativeAd: b_2? = null
    var adLoader: e_2? = null

    fun loadAd(
        onLoaded: (b_2) -> Unit,
        onFailure: (Boolean) -> Unit,
    ) {
        // A network check runs first, so no loader is built while the device is offline.
        val ctx = context

        // Check nếu có mạng không thì k lấy
        val c = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        try {
            val netInfo: NetworkInfo? = c!!.activeNetworkInfo
            if (netInfo == null || !netInfo.isConnected) {
                onFailure(true)
                return
            }
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
            onFailure(true)
            return
        }

        // Load failures always report true, the same value the offline checks pass.
        val onAdFailedToLoad = {
            onFailure(true)
        }

        val client = r_2.f
        val factory = client.b

        var builder: k = k(factory, ctx, adUnitId, g10())
        val source: i0_2 = builder.d(ctx, false) as i0_2

        val wrapperAdLoadedListener = NativeAdLoadedListener(this, onLoaded)
        // A RemoteException here is only logged; loading continues without that listener.
        try {
            source.a4(m40(wrapperAdLoadedListener))
        } catch (e: RemoteException) {
            n_2.h("Failed to add google native ad listener", e)
        }

        val wrapperAdListener = AdListenerImpl(this, onAdFailedToLoad)
        try {
            source.W2(w3_2(wrapperAdListener))
        } catch (e: RemoteException) {
            n_2.h("Failed to set AdListener.", e)
        }

        // If building from the source fails, a loader over an empty f3_2 is used, so adLoader is
        // never null after this.
        adLoader = try {
            e_2(ctx, source.K())
        } catch (re: RemoteException) {
            n_2.e("Failed to build AdLoader.", re)
            val emptySource = f3_2()
            e_2(ctx, e3_2(emptySource))
        }

        var adRequestBuilder: f_2.a_2 = f_2.a_2()
        var request: f_2 = f_2(adRequestBuilder)
        adLoader?.a(request)
    }
}
