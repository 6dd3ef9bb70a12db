package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.AudioScanRepository;

import java.util.List;

import kf.k;

/**
 * Thin entry point for audio scans; it holds no state beyond the repository and forwards every
 * call unchanged.
 */
public final class AudioScanUseCase {

    private final AudioScanRepository repository;

    public AudioScanUseCase(AudioScanRepository repository) {
        k.f(repository, "repository");
        this.repository = repository;
    }

    /**
     * The folders list and scanIn are handed to the repository as given, so whatever it does with
     * an empty list applies here too.
     */
    public final void scanFolderAudio(List<AudioFolder> folders, String scanIn) {
        k.f(folders, "folders");
        k.f(scanIn, "scanIn");
        this.repository.scanAudioFolders(folders, scanIn);
    }
}
