/*
 * Declares the hook through which the activity component injects ScanCompleteActivity fields.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.complete;

public interface ScanCompleteActivity_GeneratedInjector {
    void injectScanCompleteActivity(ScanCompleteActivity activity);
}
