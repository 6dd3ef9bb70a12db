/*
 * Provider that builds a new HomeViewModel on each get call, pulling the application, the media
 * scan repository and the recovered-items repository from their own providers at that moment.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.MediaScanRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;
    private final Provider<MediaScanRepository> mediaScanRepositoryProvider;
    private final Provider<RecoveredRepository> recoveredRepositoryProvider;

    public HomeViewModel_Factory(Provider<Application> applicationProvider, Provider<MediaScanRepository> mediaScanRepositoryProvider, Provider<RecoveredRepository> recoveredRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
        this.recoveredRepositoryProvider = recoveredRepositoryProvider;
    }

    /**
     * Only wraps the three providers and does not call them, so nothing is resolved until get
     * runs.
     */
    public static HomeViewModel_Factory create(Provider<Application> applicationProvider, Provider<MediaScanRepository> mediaScanRepositoryProvider, Provider<RecoveredRepository> recoveredRepositoryProvider) {
        return new HomeViewModel_Factory(applicationProvider, mediaScanRepositoryProvider, recoveredRepositoryProvider);
    }

    /**
     * Builds the view model directly from ready values, for callers that already hold the
     * dependencies.
     */
    public static HomeViewModel newInstance(Application application, MediaScanRepository mediaScanRepository, RecoveredRepository recoveredRepository) {
        return new HomeViewModel(application, mediaScanRepository, recoveredRepository);
    }

    @Override
    public HomeViewModel get() {
        // Each call asks every provider again, so the dependencies are as fresh or as shared as
        // those providers make them, and each call returns a separate HomeViewModel.
        return newInstance(this.applicationProvider.get(), this.mediaScanRepositoryProvider.get(), this.recoveredRepositoryProvider.get());
    }
}
