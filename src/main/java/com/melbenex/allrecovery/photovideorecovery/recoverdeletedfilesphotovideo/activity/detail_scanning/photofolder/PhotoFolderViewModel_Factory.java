package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Each get() builds a new view model from the current values of both providers.
 */
public final class PhotoFolderViewModel_Factory implements xe.a_2
{
    private final xe.a_2<Application> applicationProvider;
    private final xe.a_2<Gson> gsonProvider;
    @Override
    public PhotoFolderViewModel get() {
        return newInstance(applicationProvider.get(), gsonProvider.get());
    }
    public PhotoFolderViewModel_Factory(xe.a_2<Application> applicationProvider,
            xe.a_2<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }
    public static PhotoFolderViewModel_Factory create(xe.a_2<Application> applicationProvider,
            xe.a_2<Gson> gsonProvider) {
        return new PhotoFolderViewModel_Factory(applicationProvider, gsonProvider);
    }
    public static PhotoFolderViewModel newInstance(Application application, Gson gson) {
        return new PhotoFolderViewModel(application, gson);
    }
}
