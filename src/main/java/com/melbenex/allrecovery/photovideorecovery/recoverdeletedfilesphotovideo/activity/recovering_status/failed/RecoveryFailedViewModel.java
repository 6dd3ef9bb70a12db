/*
 * Holds nothing beyond the Application it receives, which AndroidViewModel keeps for
 * getApplication().
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class RecoveryFailedViewModel extends AndroidViewModel {

    public RecoveryFailedViewModel(final Application application) {
        super(application);
    }
}
