package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ui.rate.RatingDialog;

import xb.c_2;
import xb.g_2;

/**
 * This carries the reviewer, activity, show-rate flag and dialog into the task callback. On
 * completion it hands them, with the finished task, to MainActivity$showDialogRate$1.b.
 */
public final class RateDialogCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final RatingDialog dialog;
    public final c_2 reviewer;
    public final boolean showRate;

    public RateDialogCompleteListener(g_2 reviewer, MainActivity mainActivity, boolean showRate, RatingDialog ratingDialog) {
        this.reviewer = reviewer;
        this.activity = mainActivity;
        this.showRate = showRate;
        this.dialog = ratingDialog;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MainActivity$showDialogRate$1.b(this.reviewer, this.activity, this.showRate, this.dialog, task);
    }
}
