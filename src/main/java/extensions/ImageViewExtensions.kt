package extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Shows the drawable resId, e.g. a file-type icon.
 */
fun ImageView.loadImage(@DrawableRes resId: Int) {
    // Decodes on the calling thread, unlike the Glide-based loadImage for file paths.
    setImageResource(resId)
}
