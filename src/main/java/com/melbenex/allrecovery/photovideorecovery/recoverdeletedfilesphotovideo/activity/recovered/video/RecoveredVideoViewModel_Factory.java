/*
 * Supplies RecoveredVideoViewModel instances to Dagger from two providers, one for the Application
 * and one for the RecoveredRepository. Dagger obtains the factory through create, and each get
 * call pulls fresh values from both providers and passes them to newInstance, which calls the
 * constructor. No state is held beyond the two providers.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class RecoveredVideoViewModel_Factory implements Provider<RecoveredVideoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecoveredRepository> recoveredRepositoryProvider;

  public RecoveredVideoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public RecoveredVideoViewModel get() {
    // Every call builds a new view model; whether the repository is shared depends on what its
    // provider returns.
    return newInstance(applicationProvider.get(), recoveredRepositoryProvider.get());
  }

  public static RecoveredVideoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    return new RecoveredVideoViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  /**
   * Static so the constructor can be called directly with ready values, bypassing the providers.
   */
  public static RecoveredVideoViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new RecoveredVideoViewModel(application, recoveredRepository);
  }
}
