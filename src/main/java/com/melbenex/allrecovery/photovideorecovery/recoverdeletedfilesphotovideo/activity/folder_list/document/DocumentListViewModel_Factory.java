/*
 * Creates DocumentListViewModel instances from an Application and a Gson. get reads both from
 * their providers at call time and delegates to newInstance, so every get builds a new view model.
 * create merely stores the two providers, while newInstance constructs the view model directly
 * from given values.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DocumentListViewModel_Factory implements Provider<DocumentListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public DocumentListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static DocumentListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new DocumentListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static DocumentListViewModel newInstance(Application application, Gson gson) {
    return new DocumentListViewModel(application, gson);
  }
}
