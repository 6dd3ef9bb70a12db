/*
 * Routes a click to one of two static handlers by the type fixed at construction. Type 0 casts the
 * target to PhotoListActivity for its back handler, and any other value casts it to
 * PhotoDetailActivity. A target of the wrong class throws ClassCastException.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity target;

    public ActivityClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PhotoListActivity.onBackClick((PhotoListActivity) target, v);
                return;
            default:
                PhotoDetailActivity.finishOnClick((PhotoDetailActivity) target, v);

        }
    }
}
