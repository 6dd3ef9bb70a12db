/*
 * Holds a document scan repository and exposes one method that forwards a document folder scan to
 * it. Null checks in the constructor and in scanFolderDocument make a null argument fail
 * immediately, before any repository work starts.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.DocumentFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.DocumentScanRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanDocumentUseCase {

    /**
     * Assigned only in the constructor, so one repository serves all scans made through this
     * instance.
     */
    private final DocumentScanRepository scanRepository;

    public ScanDocumentUseCase(DocumentScanRepository scanRepository) {
        Intrinsics.checkNotNullParameter(scanRepository, "scanRepository");
        this.scanRepository = scanRepository;
    }

    /**
     * The folders list and folderPath go to scanFolderDocuments unchanged, with no return value.
     */
    public final void scanFolderDocument(List<DocumentFolder> folders, String folderPath) {
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        this.scanRepository.scanFolderDocuments(folders, folderPath);
    }
}
