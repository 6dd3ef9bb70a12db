/*
 * Walks a directory tree and gathers every file Android can read as an image into folder entries
 * keyed by the hash of the directory that directly holds them. Instead of checking extensions, the
 * test reads each file's header, so a misnamed image is found and a non-image with an image name
 * is not. scanGooglePhotoFolders recurses depth-first and hands plain files to
 * processFoundedGooglePhotoFiles, which updates the caller's list in place. Each image raises the
 * app-wide pendingCount and posts a progress title.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository;

import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.UpdateScanningTitle;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import utils.ClickUtils;
import utils.MediaUtils;


import kotlin.Pair;

public final class PhotoScanRepository {

    private final void processFoundedGooglePhotoFiles(List<MediaFolder> inputPhotoFolders,
            String scanningFolderPath, String folderDisplayName, File file) {
        MediaFolder googlePhotoFolder;
        String currentFilePath = file.getPath();
        String folderId = String.valueOf(scanningFolderPath.hashCode());
        long imageId = file.getPath().hashCode();
        // Decode only the bounds to check whether the file is a readable image
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), opts);
        // A failed decode leaves both sizes at -1, so a non-image file is skipped without touching
        // the list or the counter.
        boolean isImage = opts.outWidth != -1 && opts.outHeight != -1;
        if (isImage) {
            long fileSize = file.length();
            Pair<Double, String> readableSize = MediaUtils.getReadableSize(fileSize);
            double value = readableSize.getFirst();
            String unit = readableSize.getSecond();
            // Size text is the formatted value, a space, then the unit; the raw byte count is kept
            // as well.
            String sizeText = ClickUtils.formatFileSize(value) + " " + unit;
            // The first image in a directory finds no key and creates an entry; each later image
            // there matches the key and is appended.
            List<String> bucketIds = new ArrayList<>(inputPhotoFolders.size());
            for (MediaFolder folder : inputPhotoFolders) {
                bucketIds.add(folder.getBucketId());
            }
            if (bucketIds.contains(folderId)) {
                for (MediaFolder folder : inputPhotoFolders) {
                    if (Intrinsics.areEqual(folder.getBucketId(), folderId)) {
                        googlePhotoFolder = folder;
                        // A null media list drops the image, yet it is still counted below.
                        if (googlePhotoFolder != null) {
                            List<MediaStoreImage> list = googlePhotoFolder.getMedia();
                            if (list != null) {
                                list.add(new MediaStoreImage(imageId, file.getName(),
                                        ClickUtils.formatDate(file.lastModified()), currentFilePath, sizeText,
                                        fileSize, false));
                            }
                        }
                        break;
                    }
                }
            } else {
                List<MediaStoreImage> mutableList = CollectionsKt.mutableListOf(new MediaStoreImage(imageId,
                        file.getName(), ClickUtils.formatDate(file.lastModified()), currentFilePath,
                        sizeText, fileSize, false));
                inputPhotoFolders.add(new MediaFolder(folderId, folderDisplayName, mutableList));
            }
            MutableLiveData mutableLiveData = App.InstanceHolder.getInstance().scanningTitle;
            // The value is taken after the increment, so the first image reports 1.
            int pendingValue = ++App.InstanceHolder.getInstance().pendingCount;
            UpdateScanningTitle scanningTitle = new UpdateScanningTitle(pendingValue, scanningFolderPath);
            // postValue allows calls from a background thread; posts before delivery collapse into
            // the latest one.
            mutableLiveData.postValue(scanningTitle);
        }
    }

    /**
     * Returns quietly for a missing path or failed listing; since every plain file is decoded, a
     * large tree costs one header read per file.
     */
    public final void scanGooglePhotoFolders(List<MediaFolder> inputPhotoFolders, String folder) {
        File[] listFiles;
        File scanningFolder = new File(folder);
        if (!scanningFolder.exists()) {
            return;
        }
        // These name only this level, so images in a subfolder form that subfolder's own entry.
        String folderDisplayName = scanningFolder.getName();
        String scanningFolderPath = scanningFolder.getPath();

        if (scanningFolder.isDirectory() && (listFiles = scanningFolder.listFiles()) != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    String scanningPath = file.getPath();
                    scanGooglePhotoFolders(inputPhotoFolders, scanningPath);
                } else {
                    processFoundedGooglePhotoFiles(inputPhotoFolders, scanningFolderPath, folderDisplayName,
                            file);
                }
            }
        }
    }
}
