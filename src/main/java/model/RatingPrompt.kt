package model

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R

/**
 * What a rating dialog shows for a number of stars: a headline, a description and an image.
 */
class RatingPrompt(
    @JvmField val headlineRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val imageRes: Int,
) {
    companion object {
        /** 5 stars excellent, 4 good, 3 fair, fewer bad. */
        @JvmStatic
        fun forStars(stars: Int): RatingPrompt = when {
            // The first match wins: 5 or more is excellent, and everything under 3, zero stars
            // included, gets the bad prompt.
            stars >= 5 -> RatingPrompt(R.string.loveYou, R.string.thankFeedback, R.drawable.img_rate_excellent)
            stars == 4 -> RatingPrompt(R.string.rate_title_good, R.string.rate_description_good, R.drawable.img_rate_good)
            stars == 3 -> RatingPrompt(R.string.rate_title_fair, R.string.rate_description_fair, R.drawable.img_rate_fair)
            else -> RatingPrompt(R.string.rate_title_bad, R.string.rate_description_bad, R.drawable.img_rate_bad)
        }
    }
}
