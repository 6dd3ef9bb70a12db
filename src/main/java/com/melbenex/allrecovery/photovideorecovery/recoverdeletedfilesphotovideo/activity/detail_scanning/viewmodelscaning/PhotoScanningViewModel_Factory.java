/*
 * Builds PhotoScanningViewModel objects from three providers: an Application, a PhotoScanUseCase
 * and a Gson. The constructor, or create, stores the providers. Each get call pulls one value from
 * each provider and gives them to newInstance, which runs the view model's constructor.
 * newInstance also serves callers that already have the three values.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.PhotoScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoScanningViewModel_Factory implements Provider<PhotoScanningViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PhotoScanUseCase> photoScanUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PhotoScanUseCase> photoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.photoScanUseCaseProvider = photoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoScanningViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order application,
    // use case, Gson, and a throw from any of them stops construction. A new view model results on
    // every call.
    return newInstance(applicationProvider.get(), photoScanUseCaseProvider.get(), gsonProvider.get());
  }

  public static PhotoScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PhotoScanUseCase> photoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    return new PhotoScanningViewModel_Factory(applicationProvider, photoScanUseCaseProvider, gsonProvider);
  }

  public static PhotoScanningViewModel newInstance(Application application, PhotoScanUseCase photoScanUseCase,
      Gson gson) {
    return new PhotoScanningViewModel(application, photoScanUseCase, gson);
  }
}
