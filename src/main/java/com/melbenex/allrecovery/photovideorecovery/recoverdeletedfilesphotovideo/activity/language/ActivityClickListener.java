/*
 * Routes a view click to one of two screen handlers, chosen by an integer code fixed at
 * construction. Code 0 goes to LanguageActivity's next-click handler, and every other code goes to
 * RecoverySuccessActivity's back-click handler.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.success.RecoverySuccessActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The held activity must match the code, since a mismatched pairing throws
        // ClassCastException on click.
        switch (action) {
            case 0:
                LanguageActivity.onNextClick((LanguageActivity) activity, view);
                break;
            default:
                RecoverySuccessActivity.onBackClick((RecoverySuccessActivity) activity, view);
                break;
        }
    }
}
