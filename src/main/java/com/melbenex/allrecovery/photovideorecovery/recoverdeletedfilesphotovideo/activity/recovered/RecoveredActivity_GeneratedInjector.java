package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered;

/**
 * Implemented by the generated component, which inject casts to.
 */
public interface RecoveredActivity_GeneratedInjector {
  void injectRecoveredActivity(RecoveredActivity recoveredActivity);
}
