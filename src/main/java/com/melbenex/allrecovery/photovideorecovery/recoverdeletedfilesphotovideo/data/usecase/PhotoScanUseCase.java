/*
 * Forwards a photo folder scan request to a photo scan repository held for the object's lifetime.
 * Both the constructor and scanFolderPhoto check their arguments for null first, so a null fails
 * at the call rather than inside the repository.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.PhotoScanRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoScanUseCase {

    private final PhotoScanRepository repository;

    public PhotoScanUseCase(PhotoScanRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    public final void scanFolderPhoto(List<MediaFolder> folders, String scanIn) {
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(scanIn, "scanIn");

        // The folders list and scanIn string pass through unchanged, and nothing is returned.
        this.repository.scanGooglePhotoFolders(folders, scanIn);
    }
}
