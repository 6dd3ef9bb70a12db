/*
 * Dagger factory for AudioFolderViewModel. create stores the Application and Gson providers, and
 * each get resolves both and builds a new view model through newInstance.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AudioFolderViewModel_Factory implements Provider<AudioFolderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AudioFolderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioFolderViewModel get() {
    // Providers are resolved on every call, so whether the same Gson is reused depends on its
    // binding, not on this factory.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static AudioFolderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new AudioFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Plain constructor call, usable without any providers.
   */
  public static AudioFolderViewModel newInstance(Application application, Gson gson) {
    return new AudioFolderViewModel(application, gson);
  }
}
