/*
 * Declares the injection entry point that Hilt_VideoFolderActivity casts its component to when it
 * injects the activity.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

public interface VideoFolderActivity_GeneratedInjector {
  void injectVideoFolderActivity(VideoFolderActivity videoFolderActivity);
}
