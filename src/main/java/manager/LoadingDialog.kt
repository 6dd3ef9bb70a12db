package manager

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.ProgressBar

/**
 * A small modal dialog with a spinner, shown while an ad or other work is loading.
 */
class LoadingDialog(activity: Activity) {

    /**
     * Nullable so it can be cleared; dismiss acts only while it is showing.
     */
    var dialog: Dialog? = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back can't close it; only dismiss does.
        setCancelable(false)
        setContentView(ProgressBar(activity))
    }

    fun dismiss() {
        try {
            if (dialog?.isShowing == true) dialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window was already detached with its activity.
        }
    }
}
