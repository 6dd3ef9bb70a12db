/*
 * Provider that builds a new StorageDetailViewModel on each get. It takes the Application and
 * MediaScanRepository from the two providers it holds since construction. create is the static way
 * to build the factory, and newInstance constructs the view model directly from ready values.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.MediaScanRepository;

import javax.inject.Provider;

public final class StorageDetailViewModel_Factory implements Provider<StorageDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaScanRepository> mediaScanRepositoryProvider;

  public StorageDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaScanRepository> mediaScanRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
  }

  @Override
  public StorageDetailViewModel get() {
    // Both providers are asked again on each call, so repeated get calls return separate view
    // model objects.
    return newInstance(applicationProvider.get(), mediaScanRepositoryProvider.get());
  }

  public static StorageDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<MediaScanRepository> mediaScanRepositoryProvider) {
    return new StorageDetailViewModel_Factory(applicationProvider, mediaScanRepositoryProvider);
  }

  public static StorageDetailViewModel newInstance(Application application,
      MediaScanRepository mediaScanRepository) {
    return new StorageDetailViewModel(application, mediaScanRepository);
  }
}
