/*
 * Builds DeleteFilesProcessViewModel instances for Dagger from an Application provider and a
 * RecoveredRepository provider. create wraps the two providers, and get resolves both on every
 * call and hands them to newInstance, so each get returns a new view model.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class DeleteFilesProcessViewModel_Factory implements Provider<DeleteFilesProcessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecoveredRepository> repositoryProvider;

  public DeleteFilesProcessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFilesProcessViewModel get() {
    // Providers are read here rather than in the constructor, so building the factory creates
    // neither dependency.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static DeleteFilesProcessViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RecoveredRepository> repositoryProvider) {
    return new DeleteFilesProcessViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Direct constructor call, used by get and usable without any providers.
   */
  public static DeleteFilesProcessViewModel newInstance(Application application,
      RecoveredRepository repository) {
    return new DeleteFilesProcessViewModel(application, repository);
  }
}
