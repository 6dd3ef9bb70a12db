/*
 * Builds AudioScanningViewModel objects from three providers: an Application, an AudioScanUseCase
 * and a Gson. The constructor, or create, stores the providers. Each get call pulls one value from
 * each provider and hands them to newInstance, which runs the view model's constructor.
 * newInstance can also be called directly with ready values.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.AudioScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class AudioScanningViewModel_Factory implements Provider<AudioScanningViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AudioScanUseCase> audioUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public AudioScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AudioScanUseCase> audioUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.audioUseCaseProvider = audioUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioScanningViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order application,
    // use case, Gson, and if one throws, no view model is built. Each call builds a new view
    // model.
    return newInstance(applicationProvider.get(), audioUseCaseProvider.get(), gsonProvider.get());
  }

  public static AudioScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AudioScanUseCase> audioUseCaseProvider, Provider<Gson> gsonProvider) {
    return new AudioScanningViewModel_Factory(applicationProvider, audioUseCaseProvider, gsonProvider);
  }

  public static AudioScanningViewModel newInstance(Application application, AudioScanUseCase audioUseCase,
      Gson gson) {
    return new AudioScanningViewModel(application, audioUseCase, gson);
  }
}
