/*
 * Declares the call that fills a RecoveryFailedActivity's injected fields; inject() relies on it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed;

public interface RecoveryFailedActivity_GeneratedInjector {
    void injectRecoveryFailedActivity(RecoveryFailedActivity recoveryFailedActivity);
}
