/*
 * Contract through which Hilt's activity component injects PhotoFolderActivity;
 * Hilt_PhotoFolderActivity.inject casts the component to this type.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

public interface PhotoFolderActivity_GeneratedInjector {
    void injectPhotoFolderActivity(PhotoFolderActivity photoFolderActivity);
}
