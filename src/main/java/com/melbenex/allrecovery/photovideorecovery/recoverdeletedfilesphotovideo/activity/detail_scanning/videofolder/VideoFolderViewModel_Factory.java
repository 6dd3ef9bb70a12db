/*
 * Builds VideoFolderViewModel for Dagger. It holds providers for the Application and Gson, and
 * each get call takes values from both providers and passes them to the constructor.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoFolderViewModel_Factory implements Provider<VideoFolderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public VideoFolderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoFolderViewModel get() {
    // Each call creates a new view model; whether the Application or Gson instance is shared
    // depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static VideoFolderViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new VideoFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  // Lets callers that already hold both values build the view model without going through
  // providers.
  public static VideoFolderViewModel newInstance(Application application, Gson gson) {
    return new VideoFolderViewModel(application, gson);
  }
}
