package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;

/**
 * Type 0 targets a VideoListActivity (a mismatched target throws ClassCastException); any other
 * value goes back from the target screen (e.g. RecoveredActivity) to the main screen.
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
        switch (type) {
            case 0:
                VideoListActivity.onSelectAllClick((VideoListActivity) target, v);
                return;
            default:
                MainActivity.Companion.launchBack(target); target.finish();
        }
    }
}
