/*
 * Creates PermissionViewModel instances from an Application provider, either through get() on a
 * factory object or directly through the static newInstance.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission;

import android.app.Application;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    public PermissionViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PermissionViewModel get() {
        // Pulls the Application from the provider on each call, so every get() yields a separate
        // view model.
        return newInstance(applicationProvider.get());
    }

    public static PermissionViewModel_Factory create(Provider<Application> applicationProvider) {
        return new PermissionViewModel_Factory(applicationProvider);
    }

    public static PermissionViewModel newInstance(Application application) {
        return new PermissionViewModel(application);
    }
}
