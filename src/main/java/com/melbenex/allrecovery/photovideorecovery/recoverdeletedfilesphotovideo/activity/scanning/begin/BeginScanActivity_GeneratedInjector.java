/*
 * Declares the hook through which the activity component injects BeginScanActivity.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin;

public interface BeginScanActivity_GeneratedInjector {
    void injectBeginScanActivity(BeginScanActivity activity);
}
