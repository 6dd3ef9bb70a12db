/*
 * Builds VideoScanUseCase objects on demand for injection. get draws a repository from
 * repositoryProvider and passes it to newInstance, so each get yields a new use case around
 * whatever the provider returns.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.VideoScanRepository;

import javax.inject.Provider;

public final class VideoScanUseCase_Factory implements Provider<VideoScanUseCase> {
    private final Provider<VideoScanRepository> repositoryProvider;

    public VideoScanUseCase_Factory(Provider<VideoScanRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // Provider
    public VideoScanUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static VideoScanUseCase_Factory create(Provider<VideoScanRepository> repositoryProvider) {
        return new VideoScanUseCase_Factory(repositoryProvider);
    }

    /**
     * Calls the use case constructor directly, so a null repository throws there rather than here.
     */
    public static VideoScanUseCase newInstance(VideoScanRepository videoScanRepository) {
        return new VideoScanUseCase(videoScanRepository);
    }
}
