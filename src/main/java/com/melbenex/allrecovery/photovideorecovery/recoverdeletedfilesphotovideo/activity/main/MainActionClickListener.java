/*
 * Dispatches a click by a code fixed at construction. Code 0 closes MainActivity's drawer, and any
 * other code tells the rating dialog's listener that the user chose to rate later.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ui.rate.RatingDialog;

public final class MainActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MainActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity.onDrawerCloseClick((MainActivity) target, view);
                break;
            default: {
                RatingDialog dialog = (RatingDialog) target;
                // The target must be a RatingDialog with its listener set, because a null listener
                // makes checkNotNull throw rather than skip the callback.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                RatingDialog.Listener listener = dialog.listener;
                Intrinsics.checkNotNull(listener);
                listener.later();
                break;
            }
        }
    }
}
