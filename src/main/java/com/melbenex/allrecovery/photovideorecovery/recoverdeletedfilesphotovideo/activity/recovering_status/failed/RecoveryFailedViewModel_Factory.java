/*
 * Builds RecoveryFailedViewModel instances from an Application provider. Each call to get() asks
 * the provider again, so every call returns a new ViewModel.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed;

import android.app.Application;

import javax.inject.Provider;

public final class RecoveryFailedViewModel_Factory implements Provider<RecoveryFailedViewModel> {
    private final Provider<Application> applicationProvider;

    public RecoveryFailedViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RecoveryFailedViewModel get() {
        return newInstance(applicationProvider.get());
    }

    public static RecoveryFailedViewModel_Factory create(Provider<Application> applicationProvider) {
        return new RecoveryFailedViewModel_Factory(applicationProvider);
    }

    /**
     * A static path for callers that already hold an Application and need no Provider.
     */
    public static RecoveryFailedViewModel newInstance(Application application) {
        return new RecoveryFailedViewModel(application);
    }
}
