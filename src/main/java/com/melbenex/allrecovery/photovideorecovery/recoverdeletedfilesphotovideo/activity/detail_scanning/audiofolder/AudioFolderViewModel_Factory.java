package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import android.app.Application;

import com.google.gson.Gson;

import xe.a_2;

/**
 * Builds an AudioFolderViewModel from an application and a Gson instance taken from the providers
 * on each get call.
 */
public final class AudioFolderViewModel_Factory implements a_2 {
  private final a_2<Application> applicationProvider;

  private final a_2<Gson> gsonProvider;

  public AudioFolderViewModel_Factory(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioFolderViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static AudioFolderViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    return new AudioFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static AudioFolderViewModel newInstance(Application application, Gson gson) {
    return new AudioFolderViewModel(application, gson);
  }
}
