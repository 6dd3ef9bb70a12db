/*
 * Exercises the recovered-files screen against the Room database and files on external storage.
 * Tests insert rows through the DAO on a worker thread and write, or leave out, the matching
 * files. They then open RecoveredActivity, wait for its lists, and drive it with taps sent through
 * the window. Tabs list only rows whose file still exists, newest first, with the counts in their
 * titles. Ticking rows and pressing delete hands their ids to the delete process screen. That
 * screen removes the files and rows, then opens the completed screen, and the list reloads when it
 * is resumed.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeleteProgressBase;
import app.databinding.DeleteSuccessBase;
import app.databinding.FolderScreenBase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilescompleted.DeleteCompletedActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredDatabase;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredFile;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredFileDao;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import start.AppDriver;

/** The recovered files: four tabs of what the database holds and the disk still has; deleting some. */
@RunWith(RobolectricTestRunner.class)
public class RecoveredFilesTest {
    /**
     * The type codes stored in each row; they also index the tabs, in this order.
     */
    private static final int PHOTO = 0, VIDEO = 1, AUDIO = 2, DOCUMENTS = 3;

    private Application app;
    private RecoveredFileDao dao;
    /**
     * One worker thread for every test query, so queries run in order and off the main thread.
     */
    private final ExecutorService db = Executors.newSingleThreadExecutor();

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        AppDriver.setAllFilesAccess(true);
        app = RuntimeEnvironment.getApplication();
        // The DAO comes from the database instance of this test's application.
        dao = RecoveredDatabase.getInstance(app).recoveredFileDao();
    }

    @After
    public void stopDatabaseThread() {
        // shutdownNow interrupts any query still running, so the thread does not outlive the test.
        db.shutdownNow();
    }

    /** Room refuses the main thread: the test's own queries run on a thread of their own. */
    private <T> T query(Callable<T> work) throws Exception {
        // Blocks up to 10 s for the result. A timeout or a failed query throws and fails the test.
        return db.submit(work).get(10, TimeUnit.SECONDS);
    }

    /** A recovered copy: its row, and its file on disk unless onDisk is false. */
    private int recovered(int type, String name, boolean onDisk) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "RecoveredFiles/" + name);
        if (onDisk) {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Three bytes, matching the "3 B" size stored in the row.
                out.write(new byte[]{1, 2, 3});
            }
        }
        // The row keeps the path even when no file was written, so the list has to drop it.
        RecoveredFile row = new RecoveredFile(type, name, "2024-01-09 10:00", "3 B", file.getPath());
        // The inferred result type is Long. The (long) cast unboxes it and the (int) cast narrows
        // it to the int id the screen passes around.
        return (int) (long) query(() -> dao.insert(row));
    }

    private boolean rowExists(int id) throws Exception {
        // True while getById still finds the row.
        return query(() -> dao.getById(id) != null);
    }

    /** Runs the main looper, while the database and disk work goes on, until the state appears (at most 10 s). */
    private static void waitUntil(String what, BooleanSupplier state) throws InterruptedException {
        // The deadline uses real time, not looper time, because the database and disk work runs on
        // other threads.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!state.getAsBoolean()) {
            // A timeout fails the test and names the state that never appeared.
            if (System.nanoTime() > deadline) throw new AssertionError("Timed out waiting for " + what);
            // Each pass runs 100 ms of looper time and then sleeps 10 ms, so posted UI updates and
            // background results both get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static FolderScreenBase screen(RecoveredActivity activity) {
        return (FolderScreenBase) activity.getBinding();
    }

    /** The recovered list opened from Home, once its loading overlay is gone. */
    private static ActivityController<RecoveredActivity> openRecovered() throws InterruptedException {
        // Built without an intent, as Home starts it, and taken to resumed by setup.
        ActivityController<RecoveredActivity> controller = Robolectric.buildActivity(RecoveredActivity.class).setup();
        // The overlay going away marks the end of the first load.
        waitUntil("the loading overlay to go", () -> screen(controller.get()).loadingContainer.getVisibility() == View.GONE);
        return controller;
    }

    /** The list of a tab (0 photo, 1 video, 2 audio, 3 documents), brought to the front. */
    private static RecyclerView page(RecoveredActivity activity, int tab) {
        // Switching without smooth scrolling, then idling, lets the pager create the tab's
        // fragment. requireView throws if that fragment still has no view.
        screen(activity).viewPager.setCurrentItem(tab, false);
        idle();
        // The first RecyclerView found depth-first in the fragment's view is taken as the tab's
        // list.
        return find(activity.getPagerAdapter().getItem(tab).requireView(), RecyclerView.class);
    }

    /** The names of the files a tab lists, in its order. */
    @SuppressWarnings("unchecked")
    private static List<String> listed(RecoveredActivity activity, int tab) {
        List<String> names = new ArrayList<>();
        // getCurrentList is the list the adapter last committed, so it can lag a submit until its
        // diff finishes. This is why tests wait on it.
        for (RecoveredDataModel item : ((ListAdapter<RecoveredDataModel, ?>) page(activity, tab).getAdapter()).getCurrentList()) {
            names.add(item.getFileName());
        }
        return names;
    }

    private static List<String> tabTitles(RecoveredActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < screen(activity).tabLayout.getTabCount(); i++) {
            // A tab's text carries its count, as in "Photo (2)".
            titles.add(String.valueOf(screen(activity).tabLayout.getTabAt(i).getText()));
        }
        return titles;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, the view itself before each child in order, and returns null when
        // nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap at a point of view (fractions of its size), through the window as Android delivers it. */
    private static void tap(Activity activity, View view, float fx, float fy) {
        tap(activity, view, fx, fy, Duration.ofSeconds(1));
    }

    /** The tap, then the given time passes. */
    private static void tap(Activity activity, View view, float fx, float fy, Duration after) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point is the view's top-left corner in window coordinates plus the given fractions
        // of its width and height.
        float x = at[0] + view.getWidth() * fx;
        float y = at[1] + view.getHeight() * fy;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Sent to the decor view, so the touch passes through every parent, pager and list
        // included, as real input does.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the views read it as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Android posts the click after the up, so idling lets it run before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(after);
    }

    /** Taps the row of a tab away from its check box. */
    private static void open(RecoveredActivity activity, int tab, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out; for a row not on
        // screen it returns null.
        tap(activity, page(activity, tab).findViewHolderForAdapterPosition(position).itemView, 0.3f, 0.5f);
    }

    private static void tick(RecoveredActivity activity, int tab, int position) {
        // Taps the centre of the row's first CheckBox, so the row's own tick handling runs.
        tap(activity, find(page(activity, tab).findViewHolderForAdapterPosition(position).itemView, CheckBox.class), 0.5f, 0.5f);
    }

    /** The next screen of the app that was started; system screens are passed over. */
    private Intent nextStarted() {
        // Implicit intents, such as one for an outside viewer, carry no component. They are
        // dropped, so the next app screen is returned, or null when none is left.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static String screenOf(Intent intent) {
        // Returns null for a missing intent, so an assertion can expect no screen at all.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachTabListsTheRecoveredFilesOfItsTypeThatAreStillOnDisk() throws Exception {
        recovered(PHOTO, "a.jpg", true);
        recovered(PHOTO, "b.jpg", true);
        // A row with no file must appear neither in the list nor in the tab count.
        recovered(PHOTO, "gone.jpg", false);
        recovered(DOCUMENTS, "report.pdf", true);

        RecoveredActivity activity = openRecovered().get();

        // Three photo rows exist but only two files, so the title says 2.
        assertEquals(List.of("Photo (2)", "Video (0)", "Audio (0)", "Document (1)"), tabTitles(activity));
        waitUntil("the photo tab's list", () -> listed(activity, PHOTO).size() == 2);
        // b.jpg was inserted after a.jpg and is listed before it.
        assertEquals(List.of("b.jpg", "a.jpg"), listed(activity, PHOTO));
        assertEquals(List.of(), listed(activity, VIDEO));
        assertEquals(List.of(), listed(activity, AUDIO));
        assertEquals(List.of("report.pdf"), listed(activity, DOCUMENTS));
    }

    @Test
    public void tappingAFileOpensItInItsViewer() throws Exception {
        recovered(PHOTO, "cat.jpg", true);
        recovered(VIDEO, "clip.mp4", true);
        // An upper-case extension still opens in the player screen.
        recovered(AUDIO, "song.MP3", true);
        recovered(DOCUMENTS, "sheet.docx", true);
        // Inserted after sheet.docx, manual.pdf is position 0 in the document tab and sheet.docx
        // is position 1.
        recovered(DOCUMENTS, "manual.pdf", true);
        RecoveredActivity activity = openRecovered().get();
        waitUntil("the document tab's list", () -> listed(activity, DOCUMENTS).size() == 2);

        open(activity, PHOTO, 0);
        Intent photo = nextStarted();
        assertEquals(PhotoDetailActivity.class.getName(), screenOf(photo));
        assertTrue(photo.getStringExtra("KEY_PHOTO_PATH").endsWith("RecoveredFiles/cat.jpg"));
        // A recovered photo opens without its recover button. The default of true makes a missing
        // extra fail.
        assertFalse(photo.getBooleanExtra("KEY_RECOVERY_BUTTON_VISIBLE", true));
        open(activity, VIDEO, 0);
        assertEquals(PlayVideoActivity.class.getName(), screenOf(nextStarted()));
        open(activity, AUDIO, 0);
        assertEquals(PlayVideoActivity.class.getName(), screenOf(nextStarted()));
        open(activity, DOCUMENTS, 0);
        assertEquals(PdfViewerActivity.class.getName(), screenOf(nextStarted()));

        // Another document goes to an app of the device, through the app's file provider.
        open(activity, DOCUMENTS, 1);
        // Read straight from the queue, because nextStarted would skip this implicit intent.
        Intent outside = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("content", outside.getData().getScheme());
        // The MIME type for .docx, sent with a content URI so the outside app reads the file
        // through the provider.
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", outside.getType());
    }

    /** Taps on a row come as one click within half a second, and a row whose file just went opens nothing. */
    @Test
    public void rowTapsOpenTheirFileOnceAndOnlyWhileListed() throws Exception {
        recovered(DOCUMENTS, "manual.pdf", true);
        recovered(PHOTO, "a.jpg", true);
        recovered(PHOTO, "b.jpg", true);
        ActivityController<RecoveredActivity> list = openRecovered();
        RecoveredActivity activity = list.get();
        waitUntil("the photo tab's list", () -> listed(activity, PHOTO).size() == 2);

        View manual = page(activity, DOCUMENTS).findViewHolderForAdapterPosition(0).itemView;
        // The second tap comes 400 ms after the first, inside the half second, and must be
        // swallowed.
        tap(activity, manual, 0.3f, 0.5f, Duration.ofMillis(400));
        tap(activity, manual, 0.3f, 0.5f);
        assertEquals(PdfViewerActivity.class.getName(), screenOf(nextStarted()));
        // Only one viewer is started for the two taps.
        assertNull(nextStarted());

        // b.jpg (listed first) leaves the disk; the screen comes back and the new list lands, but
        // the rows are laid out again only on the next frame: a tap on b's row then opens nothing.
        RecyclerView photos = page(activity, PHOTO);
        View gone = photos.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(new File(Environment.getExternalStorageDirectory(), "RecoveredFiles/b.jpg").delete());
        // Pausing and resuming makes the screen load its lists again, and this load drops b.jpg.
        list.pause().resume();
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // Runs one main-looper task at a time and stops once the adapter's list changes, before
        // any later task lays the rows out again. At that point gone still holds the row that
        // showed b.jpg. The deadline ends the loop after 10 s of real time.
        while (((ListAdapter<?, ?>) photos.getAdapter()).getCurrentList().size() == 2 && System.nanoTime() < deadline) {
            // Sleeps while nothing is posted yet and the background load is still going.
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5); else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // A coroutine's failure goes to the thread's handler: on a device it ends the app.
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Catches any uncaught failure raised on this thread during the tap; the old handler is
        // put back right after.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        tap(activity, gone, 0.3f, 0.5f);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        // No failure and no screen: the stale row opens nothing.
        assertNull(crash[0]);
        assertNull(nextStarted());
    }

    @Test
    public void selectedPhotosAreDeletedFromDiskAndDatabase() throws Exception {
        int first = recovered(PHOTO, "a.jpg", true);
        int second = recovered(PHOTO, "b.jpg", true);
        int kept = recovered(PHOTO, "c.jpg", true);
        int document = recovered(DOCUMENTS, "report.pdf", true);
        ActivityController<RecoveredActivity> list = openRecovered();
        RecoveredActivity activity = list.get();
        waitUntil("the photo tab's list", () -> listed(activity, PHOTO).size() == 3);

        // The list is newest first: c, b, a.
        tick(activity, PHOTO, 1);
        tick(activity, PHOTO, 2);
        // The delete button counts the ticked rows.
        assertEquals("Delete (2)", screen(activity).textDeleteFiles.getText().toString());
        screen(activity).textDeleteFiles.performClick();
        idle();
        Intent delete = nextStarted();
        assertEquals(DeleteFilesProcessActivity.class.getName(), screenOf(delete));
        int[] ids = delete.getIntArrayExtra("KEY_ID_LIST");
        // Sorted so the check does not depend on the order the ids come in.
        Arrays.sort(ids);
        assertArrayEquals(new int[]{first, second}, ids);

        // Pauses and stops the list the way leaving it for the delete screen would, so the later
        // restart and resume reload it.
        list.pause().stop();
        // The delete-success ad is asked for; no ad comes, and the screen must go on anyway.
        app.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit().putBoolean("native_delete_success", true).commit();
        DeleteFilesProcessActivity process = Robolectric.buildActivity(DeleteFilesProcessActivity.class, delete).setup().get();
        Intent[] next = {null};
        // Keeps the intent found during the wait, because nextStarted removes it from the queue.
        waitUntil("the completed screen", () -> (next[0] = nextStarted()) != null);
        assertEquals(DeleteCompletedActivity.class.getName(), screenOf(next[0]));
        DeleteProgressBase progress = (DeleteProgressBase) process.getBinding();
        // Two of two done, the bar full, and the screen closing.
        assertEquals("2/2", progress.statusText.getText().toString());
        assertEquals(100, progress.progressIndicator.getProgress());
        assertTrue(process.isFinishing());
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            assertFalse(new File(Environment.getExternalStorageDirectory(), "RecoveredFiles/" + name).exists());
        }
        // Only the ticked rows go; the unticked photo and the document stay.
        assertFalse(rowExists(first) || rowExists(second));
        assertTrue(rowExists(kept) && rowExists(document));

        // OK on the completed screen goes back to the recovered list, which shows what is left.
        DeleteCompletedActivity completed = Robolectric.buildActivity(DeleteCompletedActivity.class, next[0]).setup().get();
        ((DeleteSuccessBase) completed.getBinding()).titleText.performClick();
        // OK (titleText here) finishes the completed screen without starting another, so the
        // recovered list comes back to the front.
        assertTrue(completed.isFinishing());
        assertNull(nextStarted());
        // Restart and resume, as when coming back to the list, make it reload.
        list.restart().resume();
        waitUntil("the photo tab to list what is left", () -> listed(activity, PHOTO).equals(List.of("c.jpg")));
        // The title count updates along with the list.
        waitUntil("the photo tab's count", () -> tabTitles(activity).get(PHOTO).equals("Photo (1)"));
    }

    @Test
    public void documentTabListsWhatIsLeftAfterADelete() throws Exception {
        int notes = recovered(DOCUMENTS, "notes.txt", true);
        int report = recovered(DOCUMENTS, "report.pdf", true);
        ActivityController<RecoveredActivity> list = openRecovered();
        RecoveredActivity activity = list.get();
        waitUntil("the document tab's list", () -> listed(activity, DOCUMENTS).size() == 2);

        // Newest first: report.pdf, notes.txt.
        tick(activity, DOCUMENTS, 0);
        screen(activity).textDeleteFiles.performClick();
        idle();
        Intent delete = nextStarted();
        assertArrayEquals(new int[]{report}, delete.getIntArrayExtra("KEY_ID_LIST"));
        list.pause().stop();
        // The process screen runs by itself once set up; only its result is checked.
        Robolectric.buildActivity(DeleteFilesProcessActivity.class, delete).setup();
        // Any started screen ends the wait here.
        waitUntil("the completed screen", () -> nextStarted() != null);
        assertTrue(rowExists(notes) && !rowExists(report));

        list.restart().resume();
        waitUntil("the document tab to list what is left", () -> listed(activity, DOCUMENTS).equals(List.of("notes.txt")));
        RecyclerView page = page(activity, DOCUMENTS);
        // One row laid out in the tab.
        assertEquals(1, page.getChildCount());
        // The row left behind must not keep the tick of the deleted row.
        assertFalse(find(page.getChildAt(0), CheckBox.class).isChecked());
    }

    @Test
    public void fileThatCannotBeDeletedKeepsItsRowAndIsNotReportedDeleted() throws Exception {
        // A folder with something in it: File.delete() refuses it.
        File stuck = new File(Environment.getExternalStorageDirectory(), "RecoveredFiles/stuck.pdf");
        // mkdirs creates stuck.pdf as a folder holding another folder, so deleting it fails.
        new File(stuck, "inside").mkdirs();
        int id = (int) (long) query(() -> dao.insert(new RecoveredFile(DOCUMENTS, "stuck.pdf", "2024-01-09 10:00", "3 B", stuck.getPath())));

        // Started through its helper with one id, without the list screen.
        DeleteFilesProcessActivity.Companion.launch(app, List.of(id));
        Intent delete = nextStarted();
        DeleteFilesProcessActivity process = Robolectric.buildActivity(DeleteFilesProcessActivity.class, delete).setup().get();
        // The wait is on finishing, because no completed screen is expected to mark the end.
        waitUntil("the delete screen to close", process::isFinishing);

        // No completed screen when nothing was deleted.
        assertNull(nextStarted());
        assertTrue(stuck.exists());
        // The folder and its row both remain.
        assertTrue(rowExists(id));
    }

    @Test
    public void homeOnTheCompletedScreenGoesHome() {
        // Built without an intent; the home button needs no extras.
        DeleteCompletedActivity completed = Robolectric.buildActivity(DeleteCompletedActivity.class).setup().get();
        ((DeleteSuccessBase) completed.getBinding()).homeButton.performClick();
        // Home starts MainActivity and closes the completed screen.
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted()));
        assertTrue(completed.isFinishing());
    }
}
