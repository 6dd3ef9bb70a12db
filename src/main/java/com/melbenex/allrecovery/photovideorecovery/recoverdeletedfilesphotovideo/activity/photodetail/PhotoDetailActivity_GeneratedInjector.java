/*
 * The one method the activity component is cast to when injecting a PhotoDetailActivity.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail;

public interface PhotoDetailActivity_GeneratedInjector {
    void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity);
}
