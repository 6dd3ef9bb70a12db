package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ui.rate.RatingDialog;

public final class MainActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MainActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        // Action 0 expects a MainActivity. Any other action treats the target as a RatingDialog
        // and calls its listener's later().
        switch (action) {
            case 0:
                MainActivity.n((MainActivity) obj, view);
                break;
            default: {
                RatingDialog dialog = (RatingDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                RatingDialog.Listener listener = dialog.listener;
                // The dialog's listener must be set before this click; a null listener throws
                // here.
                Intrinsics.checkNotNull(listener);
                listener.later();
                break;
            }
        }
    }
}
