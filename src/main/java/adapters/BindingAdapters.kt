package adapters

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Binding adapter that shows an already formatted progress or count text; null shows nothing.
 */
fun formattedNumber(view: TextView, text: String?) {
    // Null becomes an empty string, so the view clears instead of keeping earlier text.
    TextViewBindingAdapter.setText(view, text ?: "")
}
