/*
 * Callbacks from the rating dialog: excellentReview for five stars, badReview for anything lower.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.fragments.dialog_rating;

public interface RatingDialogListener {
    void excellentReview();

    void badReview();

}
