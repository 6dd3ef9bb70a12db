/*
 * Provider that builds a new VideoDetailViewModel on each get from the Application supplied by its
 * one provider. newInstance builds one directly from a ready Application.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail;

import android.app.Application;

import javax.inject.Provider;

public final class VideoDetailViewModel_Factory implements Provider<VideoDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public VideoDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    // Asks the provider again on each call, so every get returns a separate view model.
    return newInstance(applicationProvider.get());
  }

  public static VideoDetailViewModel_Factory create(Provider<Application> applicationProvider) {
    return new VideoDetailViewModel_Factory(applicationProvider);
  }

  public static VideoDetailViewModel newInstance(Application application) {
    return new VideoDetailViewModel(application);
  }
}
