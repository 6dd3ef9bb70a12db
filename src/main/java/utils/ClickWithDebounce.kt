package utils

import android.view.View

/**
 * Runs action on a tap of the view; taps within 800 ms of the last handled one are ignored, so a
 * double tap does not start the same thing twice.
 */
fun View.clickWithDebounce(action: () -> Unit) = ClickUtils.singleClick(this, action)
