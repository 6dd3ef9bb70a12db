/*
 * Declares the two choices, confirm and cancel, that a yes/no dialog reports.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status;

public interface RecoverDialogListener {
    public void confirm();

    public void cancel();
}
