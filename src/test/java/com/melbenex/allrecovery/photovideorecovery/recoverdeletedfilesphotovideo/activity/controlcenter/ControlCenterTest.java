/*
 * Drives the control center's all-files access flow under Robolectric. The @Before builds the
 * screen once per test and keeps its controller, activity and binding in fields. tapAccess and
 * assertShowsAccess act on and read that binding. A grant is simulated by turning the access flag
 * on and then cycling pause and resume, and the switch must reflect the new state after that
 * resume.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.databinding.ActivityControlCenterBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import start.AppDriver;

/** The control center: asks for all-files access, shows whether it is granted, continues. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    /**
     * The controller is kept so a test can pause and resume the same screen instance.
     */
    private ActivityController<ControlCenterActivity> controller;
    private ControlCenterActivity activity;
    private ActivityControlCenterBinding binding;

    @Before
    public void openControlCenter() {
        AppDriver.prepareDevice();
        controller = Robolectric.buildActivity(ControlCenterActivity.class).setup();
        activity = controller.get();
        binding = (ActivityControlCenterBinding) activity.getBinding();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the access switch; returns the Settings request it sent, or null. */
    private Intent tapAccess() {
        binding.accessBackground.performClick();
        idle();
        // Returns null when the tap started nothing for result; the granted case depends on this.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        return request == null ? null : request.intent;
    }

    /**
     * Four views change together. When access is granted, the switch is on and disabled, the back
     * button is gone and descriptionView shows. When it is not, all four are reversed.
     */
    private void assertShowsAccess(boolean granted) {
        assertEquals(granted, binding.permissionSwitch.isChecked());
        assertEquals(!granted, binding.permissionSwitch.isEnabled());
        assertEquals(granted ? View.GONE : View.VISIBLE, binding.backButton.getVisibility());
        assertEquals(granted ? View.VISIBLE : View.GONE, binding.descriptionView.getVisibility());
    }

    @Test
    public void asksForAllFilesAccessShowsTheGrantOnResumeAndContinues() {
        assertShowsAccess(false);
        Intent settings = tapAccess();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The data URI names this app's package, so Settings opens the access page for this app.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // The user allows access in Settings and comes back.
        AppDriver.setAllFilesAccess(true);
        // No activity result is delivered here; the grant must be picked up by the resume alone.
        controller.pause().resume();
        idle();
        assertShowsAccess(true);
        // Once granted, the switch asks for nothing more.
        assertNull(tapAccess());

        // descriptionView works as the continue control, and tapping it finishes the screen.
        binding.descriptionView.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedAccessLeavesTheSwitchOffAndAsksAgain() {
        Intent settings = tapAccess();
        // A cancelled result followed by a resume must leave the switch off and the screen open. A
        // second tap must then send the Settings request again.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        idle();

        assertShowsAccess(false);
        assertFalse(activity.isFinishing());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, tapAccess().getAction());
    }
}
