package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import android.view.View;

import com.google.android.material.datepicker.r_2;

public final class DispatchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;

    /**
     * mode chooses the action: 0 means back from the activity, any other value means a date picker
     * toggle.
     */
    public DispatchClickListener(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                PhotoFolderActivity.onBackClicked((PhotoFolderActivity) payload, view);
                return;
            default:
                // For any non-zero mode the payload has to be the picker, or the cast throws.
                r_2 picker = (r_2) payload;
                picker.C.setEnabled(picker.d().v());
                picker.A.toggle();
                // Flips p between 0 and 1; any value other than 1 becomes 1.
                picker.p = picker.p == 1 ? 0 : 1;
                picker.i(picker.A);
                picker.h();
                return;
        }
    }
}
