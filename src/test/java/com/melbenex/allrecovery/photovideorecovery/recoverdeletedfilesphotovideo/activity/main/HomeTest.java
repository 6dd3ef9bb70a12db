/*
 * Drives the home screen through Robolectric. Each test builds MainActivity with its real layout,
 * clicks views of its data binding, and checks what the app started, showed or stored. Started
 * screens are read one at a time from the application's queue of started intents, so each check
 * uses up the intent it inspects. The "counts" value and the "rated" flag in the "data"
 * preferences decide whether the rating dialog appears, so tests write them before the step that
 * reads them. The rating dialog is found as the latest dialog recorded, and only while it is still
 * showing.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import app.databinding.HomeBinding;
import app.databinding.HomeBindingImpl;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language.LanguageActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import start.AppDriver;
import ui.rate.RatingDialog;

/** Home: storage figures, the way to every job, the drawer, back, the rating dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Advances the paused main looper by one second of its clock and runs every task and delay
        // due in that time, so posted clicks and delayed work land before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Robolectric draws no frames by itself; the drawer slides only while frames are drawn. */
    private static void drawFrame(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        // Draws the decor view into an offscreen bitmap the size of the window. The idles on
        // either side run the work posted before and after the draw, so the drawer's slide can
        // move forward and settle.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    private SharedPreferences data() {
        // The preferences file in which these tests read and write "counts", "counts_home" and
        // "rated".
        return app.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    private static MainActivity home() {
        // setup() takes the activity through create, start and resume. The idle then runs whatever
        // those steps posted, such as a rating dialog shown on opening.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static HomeBinding binding(MainActivity activity) {
        // getBinding() returns a general binding type, so the cast relies on the activity
        // inflating the home layout.
        return (HomeBinding) activity.getBinding();
    }

    private Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Works only on an explicit intent. An implicit one has no component, and getClassName()
        // would then be called on null.
        return intent.getComponent().getClassName();
    }

    /** The rating dialog on screen, or null. */
    private static RatingDialog ratingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one recorded, so isShowing() tells a dialog on
        // screen from one already closed.
        return dialog instanceof RatingDialog && dialog.isShowing() ? (RatingDialog) dialog : null;
    }

    /** Opens the rating dialog from the drawer and chooses the stars. */
    private static RatingDialog rateFromDrawer(int stars) {
        // Builds a fresh Home on each call. The rate item is clicked without first sliding the
        // drawer open.
        binding(home()).layoutMenu.btnRate.performClick();
        RatingDialog dialog = ratingDialog();
        // Setting the rating changes the dialog title at once, which the star tests check right
        // after this returns.
        dialog.getRatingBar().setRating(stars);
        return dialog;
    }

    @Test
    public void storageFiguresShowUsedAndTotalOfExternalStorage() {
        // 64 GB in 4 KB blocks, 26.5 GB of them available: 37.5 GB used.
        int gb = 1024 * 1024 * 1024 / 4096;
        // gb is 262,144 blocks of 4096 bytes. The stats register 64 GB in total, 0 free blocks and
        // 26.5 GB available, so the used figure has to come from the available count: 64 − 26.5 =
        // 37.5 GB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 64 * gb, 0, 53 * gb / 2);

        HomeBindingImpl binding = (HomeBindingImpl) binding(home());

        assertEquals("37.5 GB / 64 GB", binding.tvStorageSize.getText().toString());
        // 37.5 / 64 is 58.59%, shown as 58, so the percentage is cut off rather than rounded.
        assertEquals("58%", binding.tvStoragePercent.getText().toString());
        assertEquals(58, binding.progressStorage.getProgress());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        HomeBinding binding = binding(home());
        // The array order is the file-type code each button must send: photo 0, video 1, audio 2,
        // other 3.
        View[] scans = {binding.btnRestorePhoto, binding.btnRestoreVideo, binding.btnRestoreAudio, binding.btnRestoreOther};
        for (int type = 0; type < scans.length; type++) {
            scans[type].performClick();
            // A click may post the start of the next screen. Idling before reading the queue keeps
            // each intent paired with its own button.
            idle();
            Intent next = nextStarted();
            assertEquals(BeginScanActivity.class.getName(), screen(next));
            assertEquals(type, next.getIntExtra("KEY_FILE_TYPE", -1));
        }
        binding.btnRecoveredFiles.performClick();
        idle();
        assertEquals(RecoveredActivity.class.getName(), screen(nextStarted()));
        binding.imgStorageIcon.performClick();
        idle();
        assertEquals(StorageDetailActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void eachDrawerItemDoesItsJob() {
        MainActivity activity = home();
        HomeBinding binding = binding(activity);

        binding.btnMenu.performClick();
        // The click only starts the drawer's slide. drawFrame draws the frames it needs to reach
        // the open state.
        drawFrame(activity);
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        binding.layoutMenu.btnReturnToHome.performClick();
        drawFrame(activity);
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Rate, share and policy show or start their result at once, so these checks read it
        // without idling.
        binding.layoutMenu.btnRate.performClick();
        assertNotNull(ratingDialog());
        ratingDialog().dismiss();

        binding.layoutMenu.btnShare.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text must end with the store details link for this package.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        binding.layoutMenu.btnPolicy.performClick();
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme is checked, so the policy address itself can change without breaking
        // this test.
        assertEquals("https", privacy.getData().getScheme());

        binding.layoutMenu.btnStorageDetail.performClick();
        idle();
        assertEquals(StorageDetailActivity.class.getName(), screen(nextStarted()));

        binding.layoutMenu.btnLanguage.performClick();
        Intent language = nextStarted();
        assertEquals(LanguageActivity.class.getName(), screen(language));
        // The language screen is opened as if from settings, and Home is finishing once it starts.
        assertTrue(language.getBooleanExtra("open_from_setting", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPromptsWhenTheCounterSaysSoAndOtherwiseLeaves() {
        MainActivity activity = home();
        // The first back ("counts" 1) shows the exit prompt and Home stays.
        activity.onBackPressed();
        assertNotNull(ratingDialog());
        assertFalse(activity.isFinishing());
        ratingDialog().dismiss();

        // The second back reads 2, leaves without a prompt and writes 3.
        data().edit().putInt("counts", 2).commit();
        activity.onBackPressed();
        assertNull(ratingDialog());
        assertTrue(activity.isFinishing());
        assertEquals(3, data().getInt("counts", 0));
    }

    @Test
    public void homeAsksForARatingAfterABackUntilRated() {
        // With "counts" at 2 and "rated" unset, the dialog shows as soon as Home opens.
        data().edit().putInt("counts", 2).commit();
        home();
        assertNotNull(ratingDialog());
        ratingDialog().dismiss();

        // Once rated, neither opening Home nor pressing back shows the dialog, and back leaves at
        // once.
        data().edit().putInt("counts", 3).putBoolean("rated", true).commit();
        MainActivity activity = home();
        assertNull(ratingDialog());
        activity.onBackPressed();
        assertNull(ratingDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveStarsAskPlayForAReview() {
        RatingDialog dialog = rateFromDrawer(5);
        assertEquals(app.getString(R.string.loveYou), dialog.getTitleTextView().getText().toString());

        // This btnRate belongs to the dialog's own view tree, not to Home's binding.
        dialog.findViewById(R.id.btnRate).performClick();
        idle();

        // The served Play review library asked for the flow; with no Play Store on the device the
        // flow fails, and the app counts the user as rated all the same.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
        // Five stars bring no toast; the thanks toast is kept for the lower ratings.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(data().getBoolean("rated", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fewerStarsEndWithThanks() {
        RatingDialog dialog = rateFromDrawer(0);
        // Nothing happens while no star is chosen.
        dialog.findViewById(R.id.btnRate).performClick();
        assertTrue(dialog.isShowing());

        // Three stars switch the title to the fair text before the same button is pressed again.
        dialog.getRatingBar().setRating(3);
        assertEquals(app.getString(R.string.rate_title_fair), dialog.getTitleTextView().getText().toString());
        dialog.findViewById(R.id.btnRate).performClick();

        assertEquals(app.getString(R.string.string_thank_for_rate), ShadowToast.getTextOfLatestToast());
        assertTrue(data().getBoolean("rated", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterClosesTheDialogAndCountsOn() {
        RatingDialog dialog = rateFromDrawer(0);
        // tvExit is the dialog's later choice. It closes the dialog without setting "rated".
        dialog.findViewById(R.id.tvExit).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(data().getBoolean("rated", false));
        // counts_home is a key separate from back's "counts". The test expects 2 after this single
        // later.
        assertEquals(2, data().getInt("counts_home", 0));
    }
}
