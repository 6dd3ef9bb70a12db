/*
 * Walks a directory tree and gathers files with an audio extension into folder entries, one per
 * directory that directly holds them. scanAudioFolders recurses depth-first and passes each plain
 * file to processAudioFiles, which appends it to the caller's list in place. Each match raises the
 * app-wide pendingCount and posts a progress title through the shared scanningTitle LiveData.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.UpdateScanningTitle;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio;

import constants.FileFormats;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import utils.ClickUtils;
import utils.MediaUtils;


import kotlin.Pair;

public final class AudioScanRepository {

    private final void processAudioFiles(List<AudioFolder> inputAudioFolders, String scanningFolderPath,
            String folderDisplayName, File file) {
        AudioFolder audioFolder;
        String currentFilePath = file.getPath();
        // The key is the parent path's hash as text, so all files of one directory share an entry.
        String folderId = String.valueOf(scanningFolderPath.hashCode());
        long audioId = file.getPath().hashCode();
        boolean matched = FileFormats.audioExtensions.contains(ClickUtils.getFileExtension(file));
        if (matched) {
            long fileSize = file.length();
            // Size text is the formatted value, a space, then the unit paired with it.
            Pair<Double, String> readableSize = MediaUtils.getReadableSize(fileSize);
            double value = readableSize.getFirst();
            String unit = readableSize.getSecond();
            String sizeText = ClickUtils.formatFileSize(value) + " " + unit;
            // The id list lets one contains check choose: the first match in a directory creates
            // an entry below, and each later match there finds that key and is appended.
            List<String> bucketIds = new ArrayList<>(inputAudioFolders.size());
            for (AudioFolder folder : inputAudioFolders) {
                bucketIds.add(folder.getBucketId());
            }
            if (bucketIds.contains(folderId)) {
                for (AudioFolder folder : inputAudioFolders) {
                    if (Intrinsics.areEqual(folder.getBucketId(), folderId)) {
                        audioFolder = folder;
                        // A null media list drops the file, yet it is still counted below.
                        if (audioFolder != null) {
                            List<MediaAudio> list = audioFolder.getMedia();
                            if (list != null) {
                                list.add(new MediaAudio(audioId, file.getName(),
                                        ClickUtils.formatDate(file.lastModified()), sizeText, currentFilePath, false));
                            }
                        }
                        break;
                    }
                }
            } else {
                List<MediaAudio> mutableList = CollectionsKt.mutableListOf(new MediaAudio(audioId, file.getName(),
                        ClickUtils.formatDate(file.lastModified()), sizeText, currentFilePath, false));
                inputAudioFolders.add(new AudioFolder(folderId, folderDisplayName, mutableList));
            }
            MutableLiveData mutableLiveData = App.InstanceHolder.getInstance().scanningTitle;
            // The pre-increment sends the count including this file, so the first match
            // reports 1.
            int pendingValue = ++App.InstanceHolder.getInstance().pendingCount;
            UpdateScanningTitle scanningTitle = new UpdateScanningTitle(pendingValue, scanningFolderPath);
            // postValue allows calls off the main thread; posts made before the main thread runs
            // collapse into the newest one.
            mutableLiveData.postValue(scanningTitle);
        }
    }

    /**
     * A missing path or a failed listing ends this level quietly; the order from listFiles is not
     * fixed, so entry order may vary.
     */
    public final void scanAudioFolders(List<AudioFolder> inputAudioFolders, String folder) {
        File[] listFiles;
        File scanningFolder = new File(folder);
        if (!scanningFolder.exists()) {
            return;
        }
        // These describe only this level, so a file in a subfolder is keyed by that subfolder, not
        // by the starting folder.
        String folderDisplayName = scanningFolder.getName();
        String scanningFolderPath = scanningFolder.getPath();

        if (scanningFolder.isDirectory() && (listFiles = scanningFolder.listFiles()) != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    String folderPath = file.getPath();
                    scanAudioFolders(inputAudioFolders, folderPath);
                } else {
                    processAudioFiles(inputAudioFolders, scanningFolderPath, folderDisplayName, file);
                }
            }
        }
    }
}
