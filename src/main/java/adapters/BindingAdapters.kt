package adapters

import android.widget.TextView

/**
 * Binding adapter that shows an already formatted progress or count text; null shows nothing.
 */
fun formattedNumber(view: TextView, text: String?) {
    TextBindingAdapter.setText(view, text ?: "")
}
