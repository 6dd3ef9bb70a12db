/*
 * Robolectric tests that set a placement's flag in the "PhotoRecoveryAll" preferences, build a
 * screen, and check what the user sees before and after the main looper runs. The answer to each
 * ad request arrives only when idle() runs, so any assertion made before idle() describes the
 * waiting state. Assertions made after it describe how the screen recovers from no fill: the ad
 * view hidden, Next shown, Back or the splash going on, and the loading dialog closed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;


import app.databinding.ActivityControlCenterBinding;
import app.databinding.ActivityLanguageBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language.LanguageActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import start.AppDriver;

/**
 * Every placement asks the stand-in ads SDK only when its stored flag is on; the SDK answers no
 * fill, and the placement gets out of the way.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {

    /**
     * This is the file the placements read their flags and interval values from. Tests write to it
     * with commit(), so each value is stored before the screen reads it.
     */
    private static SharedPreferences flags() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE);
    }

    /**
     * Runs before each test, so every test starts from the device state that AppDriver prepares.
     */
    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
    }

    /** Runs the main looper past the stand-in SDK's answer. */
    private static void idle() {
        // Moves the paused main looper's clock forward one second and runs every task that is due
        // by then, including tasks posted with a delay of up to one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void nativeAdWithNoFillHidesItsViewAndShowsNext() {
        flags().edit().putBoolean("native_language", true).commit();
        // The activity is built step by step rather than with setup(), so the screen can be
        // checked while the request is still out.
        ActivityController<LanguageActivity> controller =
                Robolectric.buildActivity(LanguageActivity.class).create().start().postCreate(null).resume();
        ActivityLanguageBinding binding = (ActivityLanguageBinding) controller.get().getBinding();
        // The request is out: its placeholder shows, and Next waits for the answer.
        assertEquals(View.VISIBLE, binding.nativeAdsLanguage.getVisibility());
        assertEquals(View.GONE, binding.btnNext.getVisibility());

        // visible() attaches the window. The ad's answer comes only when idle() runs the looper.
        controller.visible();
        idle();

        assertEquals(View.GONE, binding.nativeAdsLanguage.getVisibility());
        assertEquals(View.GONE, binding.loadingWaitAds.getVisibility());
        assertEquals(View.VISIBLE, binding.btnNext.getVisibility());
    }

    @Test
    public void placementWithItsFlagOffAsksForNothing() {
        // With the flag off, no request is made, so setup() alone leaves the screen in its final
        // state.
        flags().edit().putBoolean("native_language", false).commit();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ActivityLanguageBinding binding = (ActivityLanguageBinding) activity.getBinding();
        // No answer to wait for: the screen is final before the looper runs.
        assertEquals(View.GONE, binding.nativeAdsLanguage.getVisibility());
        assertEquals(View.VISIBLE, binding.btnNext.getVisibility());
    }

    @Test
    public void bannerWithNoFillHidesItsFrame() {
        flags().edit().putBoolean("banner_permission", true).commit();
        // The banner frame shows while its request is out and is gone after the no-fill answer.
        ActivityController<ControlCenterActivity> controller =
                Robolectric.buildActivity(ControlCenterActivity.class).create().start().postCreate(null).resume();
        ActivityControlCenterBinding binding = (ActivityControlCenterBinding) controller.get().getBinding();
        assertEquals(View.VISIBLE, binding.bannerContainer.getVisibility());

        controller.visible();
        idle();

        assertEquals(View.GONE, binding.bannerContainer.getVisibility());
    }

    @Test
    public void interstitialWithNoFillLetsBackGoHome() {
        flags().edit().putBoolean("inter_back", true).commit();
        ControlCenterActivity activity = Robolectric.buildActivity(ControlCenterActivity.class).setup().get();
        // This first idle() lets the interstitial's load end before Back is pressed. The second
        // idle() runs what the click posted, which finishes the screen and starts MainActivity.
        idle();

        ((ActivityControlCenterBinding) activity.getBinding()).backButton.performClick();
        idle();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void interstitialIsNotAskedForAgainBeforeItsInterval() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The array lets the lambda set a flag that the test can read afterward.
        boolean[] done = {false};

        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        activity.showInterAdsSingleGlobal(AdPlacement.AdPlacementId.InterBack, () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // The callback has not run yet, so a request was made and the callback waits for its
        // answer.
        assertFalse(done[0]);
        idle();
        assertTrue(done[0]);

        // Stores an interval of 60 and stamps the last show as now, so the interval has not
        // passed. The second call then makes no request and runs the callback at once.
        flags().edit().putLong("time_show_inter", 60).putLong("LAST_CLICK_FUNCTION", System.currentTimeMillis()).commit();
        done[0] = false;
        activity.showInterAdsSingleGlobal(AdPlacement.AdPlacementId.InterBack, () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(done[0]);
    }

    @Test
    public void appOpenAdWithNoFillLetsTheSplashGoOn() {
        flags().edit().putBoolean("open_splash", true).commit();
        // launch() returns the activity the app lands on. With the open ad flagged on and no fill,
        // that activity is still LanguageActivity.
        assertEquals(LanguageActivity.class, new AppDriver().launch().getClass());
    }

    @Test
    public void resumeAdWithNoFillDismissesItsLoadingDialog() {
        flags().edit().putBoolean("open_resume", true).commit();
        Robolectric.buildActivity(LanguageActivity.class).setup();
        App app = App.instance;

        // What ProcessLifecycleOwner's ON_START calls when the app comes back to the foreground.
        app.onStart();
        // onStart shows the loading dialog and starts the resume ad's load together.
        assertTrue(app.getLoadingDialog().getDialog().isShowing());
        assertTrue(app.getOpenResumeAd().isLoading());
        idle();

        // After idle(), the no-fill answer has closed the dialog and cleared the loading state.
        assertFalse(app.getLoadingDialog().getDialog().isShowing());
        assertFalse(app.getOpenResumeAd().isLoading());
    }
}
