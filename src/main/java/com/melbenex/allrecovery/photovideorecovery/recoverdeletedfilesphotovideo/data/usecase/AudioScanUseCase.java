/*
 * Wraps an audio scan repository so callers can start a scan of audio folders with one call. The
 * constructor rejects a null repository, and scanFolderAudio rejects null arguments before handing
 * them through.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.AudioScanRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AudioScanUseCase {

    /**
     * Set once in the constructor and shared by every scan call on this instance.
     */
    private final AudioScanRepository repository;

    public AudioScanUseCase(AudioScanRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void scanFolderAudio(List<AudioFolder> folders, String scanIn) {
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(scanIn, "scanIn");
        // Nothing is returned, so no scan outcome comes back to the caller from here.
        this.repository.scanAudioFolders(folders, scanIn);
    }
}
