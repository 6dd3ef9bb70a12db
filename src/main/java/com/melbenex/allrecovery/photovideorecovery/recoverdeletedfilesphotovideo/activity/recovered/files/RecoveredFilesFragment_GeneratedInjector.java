/*
 * Declares the one method through which a RecoveredFilesFragment instance gets its dependencies
 * injected.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files;

public interface RecoveredFilesFragment_GeneratedInjector {
  void injectRecoveredFilesFragment(RecoveredFilesFragment recoveredFilesFragment);
}
