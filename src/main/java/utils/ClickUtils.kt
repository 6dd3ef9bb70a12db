package utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.ads.clickWithDebounce
import android.view.ViewGroup
import java.io.File

/**
 * Small helpers: number and date texts, file extensions, debounced clicks, dialog windows.
 */
object ClickUtils {

    /**
     * The debounce window, in milliseconds, of singleClick and setOnClick.
     */
    private const val CLICK_INTERVAL = 800L

    @JvmStatic
    fun formatDate(millis: Long): String = utils.formatDate(millis)

    /**
     * These five number formatters are the same: at most two decimals and no unit, e.g. 1.536
     * gives "1.54".
     */
    @JvmStatic
    fun formatFileSize(value: Double): String = formatDecimal(value)

    @JvmStatic
    fun formatSize(value: Double): String = formatDecimal(value)

    @JvmStatic
    fun formatGb(value: Double): String = formatDecimal(value)

    @JvmStatic
    fun formatDouble(value: Double): String = formatDecimal(value)

    @JvmStatic
    fun round(value: Double): String = formatDecimal(value)

    /** The extension after the last dot, lower case; "" when there is none. */
    @JvmStatic
    fun getFileExtension(file: File): String = file.extension.lowercase()

    /** Runs action on the first tap; further taps within 800 ms are ignored. */
    @JvmStatic
    fun singleClick(view: View, action: () -> Unit) = view.clickWithDebounce(CLICK_INTERVAL, action)

    /**
     * The same as singleClick.
     */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = singleClick(view, action)

    /** Full-width dialog window on a transparent background. */
    @JvmStatic
    fun setUpDialog(dialog: Dialog) {
        // Setting the layout on the window makes the dialog span the screen width; the transparent
        // background lets the layout's own shape show.
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The same as setUpDialog.
     */
    @JvmStatic
    fun setupDialog(dialog: Dialog) = setUpDialog(dialog)
}
