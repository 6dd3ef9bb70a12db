/*
 * Builds VideoListViewModel instances for injection. Each get() pulls an Application and a Gson
 * from the held providers and passes them to the constructor through newInstance, which can also
 * be called directly with ready values. create() only wraps the two providers and builds no
 * ViewModel.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Provider<VideoListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public VideoListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static VideoListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new VideoListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static VideoListViewModel newInstance(Application application, Gson gson) {
    return new VideoListViewModel(application, gson);
  }
}
