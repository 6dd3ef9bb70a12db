/*
 * Builds VideoScanningViewModel objects from three providers: an Application, a VideoScanUseCase
 * and a Gson. The constructor, or create, stores the providers. Each get call draws one value from
 * each provider and passes them to newInstance, which runs the view model's constructor.
 * newInstance can also be called directly with values already in hand.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.VideoScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class VideoScanningViewModel_Factory implements Provider<VideoScanningViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<VideoScanUseCase> videoScanUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public VideoScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VideoScanUseCase> videoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.videoScanUseCaseProvider = videoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoScanningViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order application,
    // use case, Gson; if one throws, no view model is built. Each call constructs a new view
    // model.
    return newInstance(applicationProvider.get(), videoScanUseCaseProvider.get(), gsonProvider.get());
  }

  public static VideoScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<VideoScanUseCase> videoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    return new VideoScanningViewModel_Factory(applicationProvider, videoScanUseCaseProvider, gsonProvider);
  }

  public static VideoScanningViewModel newInstance(Application application, VideoScanUseCase videoScanUseCase,
      Gson gson) {
    return new VideoScanningViewModel(application, videoScanUseCase, gson);
  }
}
