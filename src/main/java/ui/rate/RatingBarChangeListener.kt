package ui.rate

import android.widget.RatingBar
import model.RatingPrompt

/**
 * Shows the headline, description and image that go with the chosen number of stars.
 */
class RatingBarChangeListener(private val dialog: RatingDialog) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Truncated like the Rate button, so 4.5 shows the 4-star prompt; fromUser is ignored, so
        // ratings set in code update it too.
        val prompt = RatingPrompt.forStars(rating.toInt())
        dialog.titleTextView.setText(prompt.headlineRes)
        dialog.descriptionTextView.setText(prompt.descriptionRes)
        dialog.ratingImageView.setImageResource(prompt.imageRes)
    }
}
