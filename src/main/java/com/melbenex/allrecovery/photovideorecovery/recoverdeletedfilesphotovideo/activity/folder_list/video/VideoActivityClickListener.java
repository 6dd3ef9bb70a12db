package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredActivity;

/**
 * Type 0 targets a VideoListActivity, any other value a RecoveredActivity; a mismatched target
 * throws ClassCastException.
 */
public final class VideoActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity target;

    public VideoActivityClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        BaseActivity target = this.target;
        switch (type) {
            case 0:
                VideoListActivity.onSelectAllClick((VideoListActivity) target, v);
                return;
            default:
                RecoveredActivity.onBackClicked((RecoveredActivity) target, v);
        }
    }
}
