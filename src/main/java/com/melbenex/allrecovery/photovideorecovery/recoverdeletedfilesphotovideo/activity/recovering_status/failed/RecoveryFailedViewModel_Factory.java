package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed;

import android.app.Application;

import xe.a_2;

/**
 * Builds a new RecoveryFailedViewModel on each get, reading the application from its provider at
 * that time.
 */
public final class RecoveryFailedViewModel_Factory implements a_2<RecoveryFailedViewModel> {
    private final a_2<Application> applicationProvider;

    public RecoveryFailedViewModel_Factory(a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RecoveryFailedViewModel get() {
        return newInstance(applicationProvider.get());
    }

    public static RecoveryFailedViewModel_Factory create(a_2<Application> applicationProvider) {
        return new RecoveryFailedViewModel_Factory(applicationProvider);
    }

    /**
     * Direct construction path, usable without a provider.
     */
    public static RecoveryFailedViewModel newInstance(Application application) {
        return new RecoveryFailedViewModel(application);
    }
}
