package c7

import com.google.android.gms.ads.nativead.NativeAd
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App

/** Keeps the loaded scan-complete native ad in App for the next screen, then goes on. */
class AdLoadedListener(private val app: App, private val onDone: () -> Unit) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        app.scanCompleteAdSlot = nativeAd
        onDone()
    }
}
