package c7

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App

/** No scan-complete native ad came: App holds none, and the flow goes on. */
class AdFailedListener(private val app: App, private val onDone: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        app.scanCompleteAdSlot = null
        onDone()
    }
}
