package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import android.app.Application;

import com.google.gson.Gson;

import xe.a_2;

/**
 * Builds the photo list ViewModel, taking fresh values from the providers on every get().
 */
public final class PhotoListViewModel_Factory implements a_2<PhotoListViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<Gson> gsonProvider;

  public PhotoListViewModel_Factory(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static PhotoListViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    return new PhotoListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static PhotoListViewModel newInstance(Application application, Gson gson) {
    return new PhotoListViewModel(application, gson);
  }
}
