/*
 * Supplies the child photo adapter for one folder row. FolderViewHolder wraps this in a lazy, so
 * the first getChildMembersAdapter call builds the adapter and later calls reuse it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ChildMembersAdapterProvider extends Lambda<PhotoFolderAdapter> implements Function0<PhotoFolderAdapter> {
    final FolderPhotoAdapter folderPhotoAdapter;

    public ChildMembersAdapterProvider(FolderPhotoAdapter folderPhotoAdapter) {
        super(0);
        this.folderPhotoAdapter = folderPhotoAdapter;
    }

    @Override
    public final PhotoFolderAdapter invoke() {
        // Clicks in the child grid go back to the parent adapter's openListPhoto through
        // ChildMembersClickForwarder.
        return new PhotoFolderAdapter(new ChildMembersClickForwarder(this.folderPhotoAdapter));
    }
}
