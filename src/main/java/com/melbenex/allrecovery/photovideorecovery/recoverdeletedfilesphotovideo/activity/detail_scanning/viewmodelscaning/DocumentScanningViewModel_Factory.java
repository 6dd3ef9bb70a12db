/*
 * Builds DocumentScanningViewModel objects from three providers: an Application, a
 * ScanDocumentUseCase and a Gson. The constructor, or create, keeps the providers. Each get call
 * takes one value from each provider and passes them to newInstance, which calls the view model's
 * constructor. Callers that already hold the three values can use newInstance and skip the
 * providers.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.ScanDocumentUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class DocumentScanningViewModel_Factory implements Provider<DocumentScanningViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScanDocumentUseCase> scanDocumentUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public DocumentScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ScanDocumentUseCase> scanDocumentUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.scanDocumentUseCaseProvider = scanDocumentUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentScanningViewModel get() {
    // Java evaluates arguments left to right, so the application provider is asked first, then the
    // use case, then Gson; if any throws, no view model is built. Every call yields a new view
    // model.
    return newInstance(applicationProvider.get(), scanDocumentUseCaseProvider.get(), gsonProvider.get());
  }

  public static DocumentScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ScanDocumentUseCase> scanDocumentUseCaseProvider, Provider<Gson> gsonProvider) {
    return new DocumentScanningViewModel_Factory(applicationProvider, scanDocumentUseCaseProvider, gsonProvider);
  }

  public static DocumentScanningViewModel newInstance(Application application, ScanDocumentUseCase scanDocumentUseCase,
      Gson gson) {
    return new DocumentScanningViewModel(application, scanDocumentUseCase, gson);
  }
}
