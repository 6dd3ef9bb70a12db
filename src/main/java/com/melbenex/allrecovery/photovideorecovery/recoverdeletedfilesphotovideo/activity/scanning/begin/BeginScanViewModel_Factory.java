/*
 * Supplies BeginScanViewModel instances, each built from the Application obtained from an injected
 * provider.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin;

import android.app.Application;

import javax.inject.Provider;

public final class BeginScanViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    @Override
    public BeginScanViewModel get() {
        // Asks the provider for the Application on every call, so each get() yields a new view
        // model rather than a cached one.
        return newInstance(this.applicationProvider.get());
    }

    public BeginScanViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static BeginScanViewModel_Factory create(Provider<Application> applicationProvider) {
        return new BeginScanViewModel_Factory(applicationProvider);
    }

    public static BeginScanViewModel newInstance(Application application) {
        return new BeginScanViewModel(application);
    }
}
