/*
 * Supplies IntroViewModel instances to Dagger, taking the Application from the provider it is
 * given.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro;

import android.app.Application;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Provider<IntroViewModel> {
    private final Provider<Application> applicationProvider;

    public IntroViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IntroViewModel get() {
        // Each call reads the application provider again and builds a new IntroViewModel; nothing
        // is cached.
        return newInstance(applicationProvider.get());
    }

    public static IntroViewModel_Factory create(Provider<Application> applicationProvider) {
        return new IntroViewModel_Factory(applicationProvider);
    }

    /**
     * Builds the view model directly, for callers that already hold the Application.
     */
    public static IntroViewModel newInstance(Application application) {
        return new IntroViewModel(application);
    }
}
