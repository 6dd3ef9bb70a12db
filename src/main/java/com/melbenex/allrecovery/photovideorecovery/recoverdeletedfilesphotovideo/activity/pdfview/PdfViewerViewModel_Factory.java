/*
 * Builds PdfViewerViewModel instances from an Application provider, either through get() on a
 * factory instance or through the static newInstance, which skips providers entirely.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview;

import android.app.Application;

import javax.inject.Provider;

public final class PdfViewerViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    public PdfViewerViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PdfViewerViewModel get() {
        // The provider is queried on every call, so each get() returns a new view model.
        return newInstance(applicationProvider.get());
    }

    public static PdfViewerViewModel_Factory create(Provider<Application> applicationProvider) {
        return new PdfViewerViewModel_Factory(applicationProvider);
    }

    public static PdfViewerViewModel newInstance(Application application) {
        return new PdfViewerViewModel(application);
    }
}
