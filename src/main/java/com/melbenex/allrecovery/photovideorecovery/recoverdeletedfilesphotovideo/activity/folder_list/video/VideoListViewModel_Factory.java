package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video;

import android.app.Application;

import com.google.gson.Gson;

import xe.a_2;

/**
 * Builds the video list ViewModel with fresh provider values on every get().
 */
public final class VideoListViewModel_Factory implements a_2<VideoListViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<Gson> gsonProvider;

  public VideoListViewModel_Factory(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static VideoListViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    return new VideoListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static VideoListViewModel newInstance(Application application, Gson gson) {
    return new VideoListViewModel(application, gson);
  }
}
