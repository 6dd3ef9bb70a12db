/*
 * Forwards video folder scan requests to a video scan repository fixed at construction. Null
 * checks on the repository, the folder list and the scanIn string throw at the call site, so the
 * repository never receives a null from here.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.VideoScanRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoScanUseCase {

    private final VideoScanRepository repository;

    public VideoScanUseCase(VideoScanRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void scanFolderVideo(List<VideoFolder> folders, String scanIn) {
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(scanIn, "scanIn");
        // No result comes back to the caller.
        this.repository.scanVideoFolders(folders, scanIn);
    }
}
