package app.ads

import android.view.View

/**
 * Callback for DebounceJob that passes the clicked view on to a View.OnClickListener.
 */
class ClickListenerWrapper(private val listener: View.OnClickListener) : (Any) -> Unit {
    override fun invoke(view: Any) {
        // The cast throws if anything other than a View is passed in.
        listener.onClick(view as View)
    }
}
