package utils

import android.view.View

/**
 * Runs action on a tap; further taps within 800 ms are ignored.
 */
fun View.onClickSingle(action: () -> Unit) = ClickUtils.singleClick(this, action)
