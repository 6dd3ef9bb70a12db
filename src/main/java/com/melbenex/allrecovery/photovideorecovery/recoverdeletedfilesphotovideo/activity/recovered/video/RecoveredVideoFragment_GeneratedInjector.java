/*
 * Declares the hook Hilt uses to inject dependencies into a RecoveredVideoFragment.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video;

public interface RecoveredVideoFragment_GeneratedInjector {
  void injectRecoveredVideoFragment(RecoveredVideoFragment recoveredVideoFragment);
}
