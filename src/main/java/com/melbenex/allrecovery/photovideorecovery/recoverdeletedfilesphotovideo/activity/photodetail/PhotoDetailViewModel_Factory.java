/*
 * Creates PhotoDetailViewModel instances from an Application provider and a RecoveredRepository
 * provider, either through get() on a factory instance or directly through the static newInstance
 * with ready-made arguments.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class PhotoDetailViewModel_Factory implements Provider {
    /**
     * Supplies the first constructor argument.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the second constructor argument, read on every get().
     */
    private final Provider<RecoveredRepository> recoveredRepositoryProvider;

    public PhotoDetailViewModel_Factory(Provider<Application> applicationProvider,
            Provider<RecoveredRepository> recoveredRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.recoveredRepositoryProvider = recoveredRepositoryProvider;
    }

    @Override
    public PhotoDetailViewModel get() {
        // The Application is fetched first and the repository second, both on every call, so each
        // get() returns a new view model built from whatever each provider currently hands out.
        return newInstance(applicationProvider.get(), recoveredRepositoryProvider.get());
    }

    public static PhotoDetailViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<RecoveredRepository> recoveredRepositoryProvider) {
        return new PhotoDetailViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
    }

    /**
     * Skips the providers and passes both arguments straight to the view model constructor, in the
     * same order.
     */
    public static PhotoDetailViewModel newInstance(Application application,
            RecoveredRepository recoveredRepository) {
        return new PhotoDetailViewModel(application, recoveredRepository);
    }
}
