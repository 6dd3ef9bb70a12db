package ads

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App

/** No delete-success native ad came: App holds none, and the flow goes on. */
class AdErrorListener(private val app: App, private val onDone: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        // Cleared so no earlier ad stays in the slot. The failed flag is ignored.
        app.deleteSuccessAdSlot = null
        onDone()
    }
}
