/*
 * Declares the hook the generated component uses to inject PlayVideoActivity.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo;

public interface PlayVideoActivity_GeneratedInjector {
  void injectPlayVideoActivity(PlayVideoActivity playVideoActivity);
}
