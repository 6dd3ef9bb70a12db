package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.MediaScanRepository;

import xe.a_2;

/**
 * Builds StorageDetailViewModel, fetching both dependencies again from their providers on every
 * get call.
 */
public final class StorageDetailViewModel_Factory implements a_2 {
  private final a_2<Application> applicationProvider;

  private final a_2<MediaScanRepository> mediaScanRepositoryProvider;

  public StorageDetailViewModel_Factory(a_2<Application> applicationProvider,
      a_2<MediaScanRepository> mediaScanRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
  }

  @Override
  public StorageDetailViewModel get() {
    // Each call returns a new view model; caching is left to the view model store.
    return newInstance(applicationProvider.get(), mediaScanRepositoryProvider.get());
  }

  public static StorageDetailViewModel_Factory create(
      a_2<Application> applicationProvider,
      a_2<MediaScanRepository> mediaScanRepositoryProvider) {
    return new StorageDetailViewModel_Factory(applicationProvider, mediaScanRepositoryProvider);
  }

  public static StorageDetailViewModel newInstance(Application application,
      MediaScanRepository mediaScanRepository) {
    return new StorageDetailViewModel(application, mediaScanRepository);
  }
}
