package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import kf.l_2;

import ye.k;

/**
 * Adapts the child adapter's one-argument callback so an image click opens the same list as a
 * folder click.
 */
final class ChildMembersClickForwarder extends l_2 implements jf.l_2 {
    final FolderPhotoAdapter folderPhotoAdapter;

    public ChildMembersClickForwarder(FolderPhotoAdapter folderPhotoAdapter) {
        super(1);
        this.folderPhotoAdapter = folderPhotoAdapter;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        // The generic invoke always returns the unit value, because the callback has no result.
        return k.a;
    }

    public final void invoke(String bucketID) {
        kf.k.f(bucketID, "it");
        this.folderPhotoAdapter.openListPhoto.invoke(bucketID);
    }
}
