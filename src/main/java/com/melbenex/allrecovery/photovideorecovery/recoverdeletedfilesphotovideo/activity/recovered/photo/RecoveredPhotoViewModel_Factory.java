/*
 * Builds RecoveredPhotoViewModel objects from an Application provider and a RecoveredRepository
 * provider. create stores the two providers, get reads both and hands them to newInstance, and
 * newInstance calls the view model constructor.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class RecoveredPhotoViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<RecoveredRepository> recoveredRepositoryProvider;

  public RecoveredPhotoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public RecoveredPhotoViewModel get() {
    // Both providers are read on every call, application first and then repository, so each get()
    // returns a new view model.
    return newInstance(applicationProvider.get(), recoveredRepositoryProvider.get());
  }

  public static RecoveredPhotoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    return new RecoveredPhotoViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  /**
   * Callers that already hold both values can use this and skip the providers.
   */
  public static RecoveredPhotoViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new RecoveredPhotoViewModel(application, recoveredRepository);
  }
}
