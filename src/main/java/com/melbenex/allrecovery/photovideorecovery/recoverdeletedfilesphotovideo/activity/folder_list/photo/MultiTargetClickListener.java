/*
 * Sends a click to one of three static handlers according to the type given at construction. Type
 * 0 goes to the PhotoListActivity select-all handler, 1 to the PlayVideoActivity detail-button
 * handler, and any other value to the RatingAppDialog submit handler. The target is held as Object
 * and cast in each case, so a mismatched target throws ClassCastException.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.fragments.dialog_rating.RatingAppDialog;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiTargetClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PhotoListActivity.onSelectAllClick((PhotoListActivity) target, v);
                return;
            case 1:
                PlayVideoActivity.onDetailButtonClick((PlayVideoActivity) target, v);
                return;
            default:
                RatingAppDialog.onSubmitClick((RatingAppDialog) target, v);
        }
    }
}
