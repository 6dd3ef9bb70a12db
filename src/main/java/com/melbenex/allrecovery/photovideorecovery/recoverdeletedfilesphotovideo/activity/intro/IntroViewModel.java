/*
 * Holds no state of its own beyond the Application it passes to AndroidViewModel.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class IntroViewModel extends AndroidViewModel {
    public IntroViewModel(Application application) {
        super(application);
        // A null application fails here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
