package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ui.rate.RatingDialog;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * This carries the reviewer, activity, exit flag and dialog into the callback of the review
 * request. On completion it runs the review flow and marks the app rated (see onReviewRequested).
 */
public final class RateDialogCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final RatingDialog dialog;
    public final ReviewManager reviewer;
    public final boolean isExit;

    public RateDialogCompleteListener(ReviewManager reviewer, MainActivity mainActivity, boolean isExit, RatingDialog ratingDialog) {
        this.reviewer = reviewer;
        this.activity = mainActivity;
        this.isExit = isExit;
        this.dialog = ratingDialog;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        onReviewRequested(task);
    }

    /**
     * A granted request launches the store review, and the app counts as rated once it has run; a
     * refused one counts as rated at once. With isExit (the exit prompt) the app then leaves.
     */
    private void onReviewRequested(Task task) {
        if (task.isSuccessful()) {
            this.reviewer.launchReviewFlow(this.activity, (ReviewInfo) task.getResult())
                    .addOnSuccessListener(result -> markRated());
        } else {
            markRated();
        }
    }

    private void markRated() {
        this.activity.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit();
        this.dialog.dismiss();
        if (this.isExit) {
            this.activity.finishAffinity();
            System.exit(1);
        }
    }
}
