/*
 * Walks a directory tree and gathers files with a video extension into folder entries keyed by the
 * hash of the directory that directly holds them. scanVideoFolders recurses depth-first and passes
 * each plain file to processFoundedVideoFiles, which looks up the duration and then appends to the
 * caller's list in place. Each match raises the app-wide pendingCount and posts a progress title
 * via the shared scanningTitle LiveData.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.UpdateScanningTitle;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder;

import constants.FileFormats;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import utils.ClickUtils;
import utils.MediaUtils;


public final class VideoScanRepository {

    private final void processFoundedVideoFiles(List<VideoFolder> inputVideoFolders,
            String scanningFolderPath, String folderDisplayName, File file) {
        VideoFolder videoFolder;
        String currentFilePath = file.getPath();
        String folderId = String.valueOf(scanningFolderPath.hashCode());
        // The int path hash is widened to long, so ids stay in int range.
        long videoId = file.getPath().hashCode();
        boolean matched = FileFormats.videoExtensions.contains(ClickUtils.getFileExtension(file));
        if (matched) {
            String filePath = file.getPath();
            // Duration is read only for matched files, before grouping, and stored as formatted
            // text.
            long duration = MediaUtils.getVideoDuration(filePath);
            String durationValue = MediaUtils.formatDuration(duration);
            // The first video in a directory finds no key and creates an entry below; later ones
            // match it and are appended.
            List<String> bucketIds = new ArrayList<>(inputVideoFolders.size());
            for (VideoFolder folder : inputVideoFolders) {
                bucketIds.add(folder.getBucketId());
            }
            if (bucketIds.contains(folderId)) {
                for (VideoFolder folder : inputVideoFolders) {
                    if (Intrinsics.areEqual(folder.getBucketId(), folderId)) {
                        videoFolder = folder;
                        if (videoFolder != null) {
                            List<MediaVideo> list = videoFolder.getMedia();
                            if (list != null) {
                                // The path fills two arguments of the record; a null media list
                                // drops the video though it is still counted.
                                list.add(new MediaVideo(videoId, durationValue, currentFilePath,
                                        currentFilePath, ClickUtils.formatDate(file.lastModified()), false,
                                        file.getName()));
                            }
                        }
                        break;
                    }
                }
            } else {
                List<MediaVideo> mutableList = CollectionsKt.mutableListOf(new MediaVideo(videoId, durationValue, currentFilePath,
                        currentFilePath, ClickUtils.formatDate(file.lastModified()), false,
                        file.getName()));
                inputVideoFolders.add(new VideoFolder(folderId, folderDisplayName, mutableList));
            }
            MutableLiveData mutableLiveData = App.InstanceHolder.getInstance().scanningTitle;
            // Pre-increment: the update shows the count including this video.
            int pendingValue = ++App.InstanceHolder.getInstance().pendingCount;
            UpdateScanningTitle scanningTitle = new UpdateScanningTitle(pendingValue, scanningFolderPath);
            // postValue allows calls off the main thread; posts before delivery collapse into the
            // newest.
            mutableLiveData.postValue(scanningTitle);
        }
    }

    /**
     * A missing path returns at once; a path that is not a directory or cannot be listed adds
     * nothing.
     */
    public final void scanVideoFolders(List<VideoFolder> inputVideoFolders, String folder) {
        File[] listFiles;
        File scanningFolder = new File(folder);
        if (!scanningFolder.exists()) {
            return;
        }
        String folderDisplayName = scanningFolder.getName();
        String scanningFolderPath = scanningFolder.getPath();

        if (scanningFolder.isDirectory() && (listFiles = scanningFolder.listFiles()) != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    String scanningPath = file.getPath();
                    // Recursion lets each subfolder build its own entry from its own name and path
                    // before this loop continues.
                    scanVideoFolders(inputVideoFolders, scanningPath);
                } else {
                    processFoundedVideoFiles(inputVideoFolders, scanningFolderPath, folderDisplayName, file);
                }
            }
        }
    }
}
