package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter;

/**
 * Injection entry point for ControlCenterActivity; the component implements it.
 */
public interface ControlCenterActivity_GeneratedInjector {
    /**
     * Hilt_ControlCenterActivity.inject calls this at most once per activity instance.
     */
    void injectControlCenterActivity(ControlCenterActivity controlCenterActivity);
}
