/*
 * Routes a view click to an action chosen by mode. The one handled action casts the payload to
 * PhotoFolderActivity and forwards the click to its onBackClicked.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;

    /**
     * mode chooses the action: 0 means back from the activity, any other value does nothing.
     */
    public DispatchClickListener(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The payload must be the PhotoFolderActivity when mode is 0, otherwise this cast
                // throws ClassCastException.
                PhotoFolderActivity.onBackClicked((PhotoFolderActivity) payload, view);
                return;
            default:
                return;
        }
    }
}
