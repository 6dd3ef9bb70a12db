/*
 * Contract the activity component implements to fill VideoDetailInformationActivity's injected
 * fields.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail;

public interface VideoDetailInformationActivity_GeneratedInjector {
  void injectVideoDetailInformationActivity(VideoDetailInformationActivity videoDetailInformationActivity);
}
