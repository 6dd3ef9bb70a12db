/*
 * Builds PhotoFolderViewModel for Hilt from an Application and a Gson. get takes a value from each
 * provider on every call and passes both to newInstance, so each call builds a new view model. The
 * static create and newInstance methods let the injection graph build the factory or the view
 * model directly.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoFolderViewModel_Factory implements Provider<PhotoFolderViewModel>
{
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    @Override
    public PhotoFolderViewModel get() {
        return newInstance(applicationProvider.get(), gsonProvider.get());
    }
    public PhotoFolderViewModel_Factory(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }
    public static PhotoFolderViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        return new PhotoFolderViewModel_Factory(applicationProvider, gsonProvider);
    }
    public static PhotoFolderViewModel newInstance(Application application, Gson gson) {
        return new PhotoFolderViewModel(application, gson);
    }
}
