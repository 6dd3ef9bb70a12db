/*
 * Click listener for a folder row. It keeps the folder and the callback and, on click, hands both
 * to FolderViewHolder.onFolderClick, which calls the callback with the folder's bucket ID.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;

import kotlin.jvm.functions.Function1;

public final class FolderClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final MediaFolder folder;

    public FolderClickListener(MediaFolder folder, Function1 listener) {
        this.listener = listener;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        FolderPhotoAdapter.FolderViewHolder.onFolderClick(listener, folder, view);
    }
}
