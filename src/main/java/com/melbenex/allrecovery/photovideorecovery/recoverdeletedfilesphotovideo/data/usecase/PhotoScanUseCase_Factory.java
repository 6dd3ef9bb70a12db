/*
 * Lets the injector build PhotoScanUseCase objects. get asks the stored provider for a repository
 * and wraps it through newInstance, so every get returns a newly constructed use case; create and
 * the public constructor are equivalent ways to make the factory.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.PhotoScanRepository;

import javax.inject.Provider;

public final class PhotoScanUseCase_Factory implements Provider<PhotoScanUseCase> {
    private final Provider<PhotoScanRepository> repositoryProvider;

    public PhotoScanUseCase_Factory(Provider<PhotoScanRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // Provider
    public PhotoScanUseCase get() {
        // If the provider yields null, the PhotoScanUseCase constructor's null check throws from
        // inside this call.
        return newInstance(this.repositoryProvider.get());
    }

    public static PhotoScanUseCase_Factory create(Provider<PhotoScanRepository> repositoryProvider) {
        return new PhotoScanUseCase_Factory(repositoryProvider);
    }

    public static PhotoScanUseCase newInstance(PhotoScanRepository photoScanRepository) {
        return new PhotoScanUseCase(photoScanRepository);
    }
}
