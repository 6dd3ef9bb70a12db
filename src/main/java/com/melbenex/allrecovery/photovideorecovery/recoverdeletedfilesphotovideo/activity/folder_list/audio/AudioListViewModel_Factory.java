/*
 * Builds AudioListViewModel instances from an Application and a Gson. get pulls both values from
 * their providers at call time and passes them to newInstance, so every get call constructs a new
 * view model. create only wraps the two providers, and newInstance is the direct constructor path.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AudioListViewModel_Factory implements Provider<AudioListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AudioListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static AudioListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new AudioListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static AudioListViewModel newInstance(Application application, Gson gson) {
    return new AudioListViewModel(application, gson);
  }
}
