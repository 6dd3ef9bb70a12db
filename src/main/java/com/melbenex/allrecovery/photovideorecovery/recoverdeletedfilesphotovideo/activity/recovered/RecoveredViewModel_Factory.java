package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;

import xe.a_2;

/**
 * Builds RecoveredViewModel, pulling the Application and the repository from their providers on
 * each get.
 */
public final class RecoveredViewModel_Factory implements a_2<RecoveredViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<RecoveredRepository> repositoryProvider;

  public RecoveredViewModel_Factory(a_2<Application> applicationProvider,
      a_2<RecoveredRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoveredViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static RecoveredViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<RecoveredRepository> repositoryProvider) {
    return new RecoveredViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Direct constructor path with the arguments in the same order as the view model's.
   */
  public static RecoveredViewModel newInstance(Application application,
      RecoveredRepository repository) {
    return new RecoveredViewModel(application, repository);
  }
}
