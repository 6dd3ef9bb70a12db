/*
 * Walks the first-run screens under Robolectric: the language list, the intro slides and the
 * storage-access screen. Each test builds one screen on its own and checks which activity it
 * starts next. Clicks post their work to the main looper, so each UI step is followed by idle()
 * before any check. Started screens are read from the application's shadow queue. That queue also
 * holds intents with no component, such as the Settings request, which nextStartedActivity passes
 * over.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityLanguageBinding;
import app.databinding.PermissionBinding;
import app.databinding.TabsBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language.LanguageActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import start.AppDriver;

/** The first run: language, intro, storage access, then Home. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Set before each test, because its shadow is where activities started by any screen are
     * recorded.
     */
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Moves the main looper's clock forward one second and runs tasks that fall due in that
        // span, including delayed ones, so work posted by a click has run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen of the app that was started; the system's Settings screen is passed over. */
    private String nextStartedActivity() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Intents without a component are implicit, like the Settings action, and are drained so
        // the first one naming an app class is returned. Returns null once the queue is empty.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void chosenLanguageIsSavedAndTheIntroOpens() {
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class).setup();
        LanguageActivity activity = controller.get();
        idle();
        ActivityLanguageBinding binding = (ActivityLanguageBinding) activity.getBinding();
        RecyclerView list = binding.rvLanguage;
        // The RecyclerView creates view holders only after measure and layout; without these two
        // calls findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 2 is the third language row, and the saved code checked below expects it to be
        // "fr".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Leaving the screen and coming back keeps the choice.
        controller.pause().resume();

        // Next is tapped only after the pause and resume, so the choice must survive that cycle to
        // be saved.
        binding.btnNext.performClick();

        // Read from the preference file and key the language screen writes to; the key is matched
        // exactly as spelled.
        assertEquals("fr", app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getString("PREF_DEF_LANGUANGE", null));
        assertEquals(IntroActivity.class.getName(), nextStartedActivity());
        // The language screen must finish as well, so it is no longer on the back stack.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLastIntroSlideLeadsToThePermissionScreen() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        TabsBinding binding = (TabsBinding) activity.getBinding();
        // Three Next taps move through the slides. The third tap, on the last slide, must start
        // the permission screen. idle() runs each tap's posted work before the next tap.
        for (int slide = 0; slide < 3; slide++) {
            binding.btnNext.performClick();
            idle();
        }
        assertEquals(PermissionActivity.class.getName(), nextStartedActivity());
    }

    @Test
    public void grantedAccessLeadsHome() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        PermissionBinding binding = (PermissionBinding) activity.getBinding();
        // The tap on the access row starts the system Settings request for result; it is read back
        // from the activity's shadow, not from the application queue.
        binding.accessBackground.performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // The user allows all-files access in Settings, then comes back.
        AppDriver.setAllFilesAccess(true);
        // The access flag is already on when the result arrives, so the screen sees access as
        // granted when it handles the return.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertTrue(binding.permissionSwitch.isChecked());
        // Once access is granted, the button shows the plain continue label.
        assertEquals(app.getString(R.string.title_btn_continue), binding.continueButton.getText().toString());

        binding.continueButton.performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStartedActivity());
    }

    @Test
    public void refusedAccessLeavesTheChoiceToContinueWithout() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        PermissionBinding binding = (PermissionBinding) activity.getBinding();
        binding.accessBackground.performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;

        // After a cancelled result with access still off, the switch stays off and no screen is
        // started, so the user remains here.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(binding.permissionSwitch.isChecked());
        assertNull(nextStartedActivity());

        // Without access, the button offers to continue without permission and still leads Home.
        assertEquals(app.getString(R.string.continue_without_permission), binding.continueButton.getText().toString());
        binding.continueButton.performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStartedActivity());
    }
}
