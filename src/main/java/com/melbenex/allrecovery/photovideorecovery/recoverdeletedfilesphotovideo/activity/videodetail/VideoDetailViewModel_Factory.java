package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail;

import android.app.Application;

import xe.a_2;

/**
 * Builds VideoDetailViewModel from an Application taken from the provider on each get call.
 */
public final class VideoDetailViewModel_Factory implements a_2 {
  private final a_2<Application> applicationProvider;

  public VideoDetailViewModel_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static VideoDetailViewModel_Factory create(a_2<Application> applicationProvider) {
    return new VideoDetailViewModel_Factory(applicationProvider);
  }

  public static VideoDetailViewModel newInstance(Application application) {
    return new VideoDetailViewModel(application);
  }
}
