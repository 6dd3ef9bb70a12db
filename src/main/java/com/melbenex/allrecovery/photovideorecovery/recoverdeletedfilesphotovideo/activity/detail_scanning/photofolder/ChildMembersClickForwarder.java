/*
 * Turns a click in a child photo grid into a call to the parent folder adapter's openListPhoto,
 * passing along the bucket ID that PhotoFolderAdapter reports.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ChildMembersClickForwarder extends Lambda implements Function1 {
    final FolderPhotoAdapter folderPhotoAdapter;

    public ChildMembersClickForwarder(FolderPhotoAdapter folderPhotoAdapter) {
        super(1);
        this.folderPhotoAdapter = folderPhotoAdapter;
    }

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry casts its argument to String and returns Unit, so a
        // non-String argument fails with ClassCastException.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String bucketID) {
        // A null bucket ID throws NullPointerException before openListPhoto is reached.
        Intrinsics.checkNotNullParameter(bucketID, "it");
        this.folderPhotoAdapter.openListPhoto.invoke(bucketID);
    }
}
