/*
 * Creates RecoveredViewModel for Dagger from two providers, one for the Application and one for
 * the RecoveredRepository. get resolves both providers on every call, and whether it receives new
 * objects depends on their scope. The static create and newInstance let generated code build the
 * factory or the view model without a constructor call.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class RecoveredViewModel_Factory implements Provider<RecoveredViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecoveredRepository> repositoryProvider;

  public RecoveredViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoveredViewModel get() {
    // Resolves the application provider before the repository provider.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static RecoveredViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> repositoryProvider) {
    return new RecoveredViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static RecoveredViewModel newInstance(Application application,
      RecoveredRepository repository) {
    return new RecoveredViewModel(application, repository);
  }
}
