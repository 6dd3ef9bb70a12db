/*
 * Declares the one method through which a RecoveredPhotoFragment instance gets its dependencies
 * injected.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo;

public interface RecoveredPhotoFragment_GeneratedInjector {
  void injectRecoveredPhotoFragment(RecoveredPhotoFragment recoveredPhotoFragment);
}
