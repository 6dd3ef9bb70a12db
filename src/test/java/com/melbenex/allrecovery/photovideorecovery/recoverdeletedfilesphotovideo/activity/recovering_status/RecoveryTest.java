/*
 * Robolectric tests of recovery. Each test writes fake deleted files under a recycle-bin folder on
 * emulated external storage and starts the recovery screen through its launch helper. It then
 * pumps the main looper while the background copies run. Each test waits for the next started
 * screen, then checks the copies under the RecoveredFiles folders, the database rows, the progress
 * bar and the buttons on the result screens. The back-prompt tests use twenty small audio files,
 * so the recovery is still running when back is pressed. prepareDevice must run first, because it
 * sets the storage root that every helper writes under.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.databinding.RecoveringStatusBase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.success.RecoverySuccessActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredDatabase;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import start.AppDriver;

/** Recovering found files: the copies, their rows, the progress, the stop prompt, success and failure. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    private static final int KB = 1024;
    private Application app;
    /**
     * Emulated external storage root, set in prepareDevice; found files and recovered copies all
     * live below it.
     */
    private File storage;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        // Recovery reads and writes shared storage, so all-files access is granted before any
        // screen starts.
        AppDriver.setAllFilesAccess(true);
        app = RuntimeEnvironment.getApplication();
        storage = Environment.getExternalStorageDirectory();
    }

    /** A found file of size bytes, each file with its own bytes. */
    private String found(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // The low byte of the name's hash fills the file, so files with different names usually
        // hold different bytes and a copy taken from the wrong source fails assertArrayEquals.
        Arrays.fill(bytes, (byte) name.hashCode());
        File file = new File(storage, "DCIM/.RecycleBin/" + name);
        // Files.write does not create missing parent folders, so the recycle-bin folder is made
        // first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }

    /** Opens the recovery screen as a list screen does. */
    private RecoveringActivity recover(int type, String... paths) {
        RecoveringActivity.Companion.launch(app, Arrays.asList(paths), type);
        // Under Robolectric the launch only records the intent, so it is taken back here and used
        // to build the activity with exactly the extras a list screen would send; setup runs
        // create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(RecoveringActivity.class, intent).setup().get();
    }

    /** Lets the main looper and the background copies run until done holds (at most about 10 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper's fake clock by 10 ms, so posted UI updates land
        // before the check, then really sleeps 10 ms so background copy threads make progress;
        // 1000 rounds bound the wait.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("waited 10 s");
    }

    private Intent nextScreen() throws InterruptedException {
        // A one-element array lets the lambda store the intent it consumed from the
        // started-activity queue, so that same intent can be returned.
        Intent[] next = {null};
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private List<RecoveredFile> rows(int type) throws Exception {
        // Room by default refuses queries on the main thread, so the query runs on its own thread
        // and the test blocks up to 10 s for the list.
        return Executors.newSingleThreadExecutor().submit(
                () -> RecoveredDatabase.getInstance(app).recoveredFileDao().getByType(type)).get(10, TimeUnit.SECONDS);
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void recoveredFilesAreCopiedRecordedAndTheirSizeShown() throws Exception {
        // Three 512 KB photos; the third has a leading dot, as a trashed file does.
        String[] paths = {found("a.jpg", 512 * KB), found("b.jpg", 512 * KB), found(".c.jpg", 512 * KB)};
        RecoveringActivity recovering = recover(0, paths);

        Intent success = nextScreen();
        assertEquals(RecoverySuccessActivity.class.getName(), screen(success));
        assertTrue(recovering.isFinishing());
        assertEquals(100, ((RecoveringStatusBase) recovering.getBinding()).progressIndicator.getProgress());
        // Same bytes under the recovery folder; a hidden (trashed) name becomes visible.
        File folder = new File(storage, "RecoveredFiles/Photos");
        String[] copies = {"a.jpg", "b.jpg", "c.jpg"};
        HashSet<String> copyPaths = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            File copy = new File(folder, copies[i]);
            assertArrayEquals(Files.readAllBytes(new File(paths[i]).toPath()), Files.readAllBytes(copy.toPath()));
            copyPaths.add(copy.getPath());
        }
        HashSet<String> rowPaths = new HashSet<>();
        for (RecoveredFile row : rows(0)) {
            rowPaths.add(row.filePath);
            // 512 * 1024 = 524288 bytes is shown as "512 KB".
            assertEquals("512 KB", row.fileSize);
        }
        assertEquals(copyPaths, rowPaths);

        RecoverySuccessActivity done = open(RecoverySuccessActivity.class, success);
        // The total is 3 × 512 KB = 1536 KB, shown as "1.5 MB".
        assertTrue(AppDriver.texts(done).contains("1.5 MB"));
        done.findViewById(R.id.btnOk).performClick();
        assertEquals(RecoveredActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
        // A second success screen is built from the same intent, so the toolbar tap is tested on a
        // fresh instance.
        open(RecoverySuccessActivity.class, success).findViewById(R.id.imgToolBar).performClick();
        assertEquals(MainActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void anUnreadableFileEndsOnTheFailedScreenOfItsType() throws Exception {
        // Type 1 is video; the second path is never written, so reading it fails while the first
        // file still copies.
        RecoveringActivity recovering = recover(1, found("v.mp4", 2 * KB), new File(storage, "gone.mp4").getPath());

        Intent failed = nextScreen();
        assertEquals(RecoveryFailedActivity.class.getName(), screen(failed));
        assertTrue(recovering.isFinishing());
        // Only the readable file gets a row.
        assertEquals(1, rows(1).size());

        RecoveryFailedActivity screen = open(RecoveryFailedActivity.class, failed);
        // The failed screen still reports the size of what was recovered, one 2 KB file.
        assertTrue(AppDriver.texts(screen).contains("2 KB"));
        screen.findViewById(R.id.btnOk).performClick();
        assertEquals(VideoFolderActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
        open(RecoveryFailedActivity.class, failed).findViewById(R.id.imgToolBar).performClick();
        assertEquals(MainActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
    }

    /** Twenty small audio files: their recovery cannot end while the screen starts. */
    private String[] twentyFound() throws Exception {
        String[] paths = new String[20];
        for (int i = 0; i < 20; i++) paths[i] = found(i + ".mp3", KB);
        return paths;
    }

    private int audioCopies() {
        String[] copies = new File(storage, "RecoveredFiles/Audios").list();
        // list() gives null while the Audios folder does not exist yet, which counts as no copies.
        return copies == null ? 0 : copies.length;
    }

    /** Back during the recovery: the prompt shows, and the recovery holds once the file under way is done. */
    private DialogFragment backDuringRecovery(RecoveringActivity recovering) throws InterruptedException {
        recovering.onBackPressed();
        RecoveringStatusBase binding = (RecoveringStatusBase) recovering.getBinding();
        // Waits until at least one copy exists and the progress equals copies × 100 / 20 with
        // integer division, for example 7 copies gives 35; this shows the recovery paused after
        // the file under way.
        await(() -> audioCopies() > 0 && binding.progressIndicator.getProgress() == audioCopies() * 100 / 20);
        assertTrue(binding.progressIndicator.getProgress() < 100);
        // The prompt is found by its fragment tag, the same lookup the rotation test repeats after
        // recreate.
        DialogFragment prompt = (DialogFragment) recovering.getSupportFragmentManager().findFragmentByTag("DialogRecovery");
        assertTrue(prompt.getDialog().isShowing());
        assertEquals("Stop", ((TextView) prompt.getDialog().findViewById(R.id.tvYes)).getText().toString());
        return prompt;
    }

    @Test
    public void stopInTheBackPromptStopsTheRecovery() throws Exception {
        RecoveringActivity recovering = recover(2, twentyFound());
        DialogFragment prompt = backDuringRecovery(recovering);
        int recovered = audioCopies();

        // tvYes is the button labelled Stop, as backDuringRecovery checked.
        prompt.getDialog().findViewById(R.id.tvYes).performClick();
        await(recovering::isFinishing);
        // An extra second of idling gives a late screen start the chance to show up; none must.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The copies and rows stay at the count taken before Stop, so no further file was
        // recovered.
        assertEquals(recovered, audioCopies());
        assertEquals(recovered, rows(2).size());
    }

    @Test
    public void theBackPromptOutlivesARotation() throws Exception {
        RecoveringActivity.Companion.launch(app, Arrays.asList(twentyFound()), 2);
        // The controller is kept, not just the activity, so the test can call recreate.
        ActivityController<RecoveringActivity> recovering =
                Robolectric.buildActivity(RecoveringActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        backDuringRecovery(recovering.get());

        // After recreate the fragment manager restores the prompt, so it is looked up again from
        // the new activity.
        recovering.recreate();
        DialogFragment prompt = (DialogFragment) recovering.get().getSupportFragmentManager().findFragmentByTag("DialogRecovery");
        // tvNo lets the recovery go on; all 20 files must then be recorded.
        prompt.getDialog().findViewById(R.id.tvNo).performClick();
        assertEquals(RecoverySuccessActivity.class.getName(), screen(nextScreen()));
        assertEquals(20, rows(2).size());
    }

    @Test
    public void goOnInTheBackPromptFinishesTheRecovery() throws Exception {
        RecoveringActivity recovering = recover(2, twentyFound());
        DialogFragment prompt = backDuringRecovery(recovering);

        prompt.getDialog().findViewById(R.id.tvNo).performClick();
        assertEquals(RecoverySuccessActivity.class.getName(), screen(nextScreen()));
        assertEquals(20, rows(2).size());
    }
}
