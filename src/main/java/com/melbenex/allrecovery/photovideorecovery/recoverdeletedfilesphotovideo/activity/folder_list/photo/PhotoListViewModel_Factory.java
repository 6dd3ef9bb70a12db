/*
 * Builds PhotoListViewModel instances for injection. Each get() pulls an Application and a Gson
 * from the held providers and passes them to the constructor through newInstance, which can also
 * be called directly with ready values. create() only wraps the two providers and builds no
 * ViewModel.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoListViewModel_Factory implements Provider<PhotoListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static PhotoListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new PhotoListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static PhotoListViewModel newInstance(Application application, Gson gson) {
    return new PhotoListViewModel(application, gson);
  }
}
