package ads

import com.google.android.gms.ads.nativead.NativeAd
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App

/** Keeps the loaded delete-success native ad in App for the completed screen, then goes on. */
class AdDoneListener(private val app: App, private val onDone: () -> Unit) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        // The ad is stored before onDone runs, so the next step can already read it.
        app.deleteSuccessAdSlot = nativeAd
        onDone()
    }
}
