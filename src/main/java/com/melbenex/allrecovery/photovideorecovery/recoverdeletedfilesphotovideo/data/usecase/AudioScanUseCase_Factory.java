/*
 * Supplies AudioScanUseCase instances for injection. get pulls a repository from the stored
 * provider and passes it to newInstance, which runs the use case constructor, so each get call
 * builds a new use case object.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.AudioScanRepository;

import javax.inject.Provider;

public final class AudioScanUseCase_Factory implements Provider<AudioScanUseCase> {
    private final Provider<AudioScanRepository> repositoryProvider;

    public AudioScanUseCase_Factory(Provider<AudioScanRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // Provider
    public AudioScanUseCase get() {
        // A null from the repository provider is not caught here; it reaches the use case
        // constructor, whose null check throws.
        return newInstance(this.repositoryProvider.get());
    }

    public static AudioScanUseCase_Factory create(Provider<AudioScanRepository> repositoryProvider) {
        return new AudioScanUseCase_Factory(repositoryProvider);
    }

    public static AudioScanUseCase newInstance(AudioScanRepository audioScanRepository) {
        return new AudioScanUseCase(audioScanRepository);
    }
}
