/*
 * Turns a click on a folder row into a call of the given callback with that folder's bucket id, so
 * the adapter can open the folder's video list without knowing how that is done.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderClickListener implements View.OnClickListener {
    public final Function1<? super String, Unit> openListVideo;
    public final VideoFolder videoFolder;

    public FolderClickListener(VideoFolder videoFolder, Function1<? super String, Unit> openListVideo) {
        this.openListVideo = openListVideo;
        this.videoFolder = videoFolder;
    }

    @Override
    public final void onClick(View v) {
        // The bucket id is read from the stored folder when the click happens, not when the
        // listener is built.
        openListVideo.invoke(videoFolder.getBucketId());
    }
}
