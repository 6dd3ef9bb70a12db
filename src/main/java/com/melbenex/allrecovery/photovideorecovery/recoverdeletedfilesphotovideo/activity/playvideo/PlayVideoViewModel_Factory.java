/*
 * Creates PlayVideoViewModel for Dagger, which supplies the Application provider. get resolves the
 * Application each time it is called, and the static newInstance lets callers build the view model
 * directly from an Application they already hold.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo;

import android.app.Application;

public final class PlayVideoViewModel_Factory implements javax.inject.Provider<PlayVideoViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  public PlayVideoViewModel_Factory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayVideoViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static PlayVideoViewModel_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new PlayVideoViewModel_Factory(applicationProvider);
  }

  public static PlayVideoViewModel newInstance(Application application) {
    return new PlayVideoViewModel(application);
  }
}
