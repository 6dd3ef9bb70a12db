/*
 * Walks a directory tree and gathers files with a document extension into folder entries keyed by
 * the hash of the directory that directly holds them. scanFolderDocuments recurses depth-first and
 * passes each plain file to processFoundedDocumentFiles, which appends to the caller's list in
 * place. Unlike the size text built in the other scans, each record keeps the raw byte length.
 * Each match raises the app-wide pendingCount and posts a progress title.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.UpdateScanningTitle;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.DocumentFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument;

import constants.FileFormats;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.ClickUtils;


public final class DocumentScanRepository {

    private final void processFoundedDocumentFiles(List<DocumentFolder> inputDocumentFolders,
            String scanningFolderPath, String folderDisplayName, File file) {
        DocumentFolder documentFolder;
        String currentFilePath = file.getPath();
        // The int hash is widened to long here and compared numerically below, so all files of one
        // directory share an entry.
        long folderId = scanningFolderPath.hashCode();
        long documentId = file.getPath().hashCode();
        boolean matched = FileFormats.documentExtensions.contains(ClickUtils.getFileExtension(file));
        if (matched) {
            long fileSize = file.length();
            // Boxing each id lets contains compare it with the boxed long key; the first match in
            // a directory creates an entry, later ones append to it.
            List<Long> bucketIds = new ArrayList<>(inputDocumentFolders.size());
            for (DocumentFolder folder : inputDocumentFolders) {
                bucketIds.add(Long.valueOf(folder.getBucketId()));
            }
            if (bucketIds.contains(folderId)) {
                for (DocumentFolder folder : inputDocumentFolders) {
                    // The loop stops at the first entry with this key, so only one entry receives
                    // the file.
                    if (folder.getBucketId() == folderId) {
                        documentFolder = folder;
                        if (documentFolder != null) {
                            List<MediaDocument> list = documentFolder.getMedia();
                            if (list != null) {
                                // The extension is read again for the record, and the size stays
                                // in bytes.
                                list.add(new MediaDocument(documentId, ClickUtils.getFileExtension(file),
                                        currentFilePath, file.getName(),
                                        fileSize, ClickUtils.formatDate(file.lastModified()), false));
                            }
                        }
                        break;
                    }
                }
            } else {
                List<MediaDocument> mutableList = CollectionsKt.mutableListOf(new MediaDocument(documentId,
                        ClickUtils.getFileExtension(file), currentFilePath, file.getName(),
                        fileSize, ClickUtils.formatDate(file.lastModified()), false));
                inputDocumentFolders.add(new DocumentFolder(folderId, folderDisplayName, mutableList));
            }
            MutableLiveData mutableLiveData = App.InstanceHolder.getInstance().scanningTitle;
            // The count is read after it is incremented, so the title shows the number of
            // documents matched so far, this one included.
            int pendingValue = ++App.InstanceHolder.getInstance().pendingCount;
            UpdateScanningTitle scanningTitle = new UpdateScanningTitle(pendingValue, scanningFolderPath);
            // postValue may be called off the main thread; posts arriving before delivery collapse
            // into the latest.
            mutableLiveData.postValue(scanningTitle);
        }
    }

    /**
     * Returns without change for a missing path; a non-directory or unreadable path yields no
     * listing and adds nothing.
     */
    public final void scanFolderDocuments(List<DocumentFolder> inputDocumentFolders, String folderPath) {
        File[] listFiles;
        File scanningFolder = new File(folderPath);
        if (!scanningFolder.exists()) {
            return;
        }
        String folderDisplayName = scanningFolder.getName();
        String scanningFolderPath = scanningFolder.getPath();

        if (scanningFolder.isDirectory() && (listFiles = scanningFolder.listFiles()) != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    String scanningPath = file.getPath();
                    // Recursing here means a subfolder's files are recorded before later items of
                    // this folder, each under the subfolder's own key.
                    scanFolderDocuments(inputDocumentFolders, scanningPath);
                } else {
                    processFoundedDocumentFiles(inputDocumentFolders, scanningFolderPath, folderDisplayName,
                            file);
                }
            }
        }
    }
}
