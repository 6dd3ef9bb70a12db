package ui.rate

import android.view.View

/**
 * The dialog's Rate button: five stars go on to the store review (rating), fewer stars end with a
 * thank-you (sendThank). Nothing happens while no star is chosen.
 */
class RateClickListener(private val dialog: RatingDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        // Truncated: 4.5 stars counts as 4 and goes to sendThank, not rating.
        val stars = dialog.ratingBar.rating.toInt()
        val listener = dialog.listener ?: return
        when {
            stars <= 0 -> Unit
            stars >= 5 -> listener.rating()
            else -> listener.sendThank()
        }
    }
}
