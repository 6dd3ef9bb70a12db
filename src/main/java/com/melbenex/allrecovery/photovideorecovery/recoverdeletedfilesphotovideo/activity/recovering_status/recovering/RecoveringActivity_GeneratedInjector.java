/*
 * Injection entry point that the activity's component is cast to when the activity is injected.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering;

public interface RecoveringActivity_GeneratedInjector {
  void injectRecoveringActivity(RecoveringActivity recoveringActivity);
}
