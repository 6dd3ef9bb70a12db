/*
 * Checks the four folder screens that show a scan's result, one for each media type. Each test
 * writes folders into the App LiveData the screen reads, as Gson JSON of a folder list, and then
 * builds the screen. tapSecondFolder finds the screen's RecyclerView, lays it out, checks the row
 * count and row labels, taps row 1 and returns the KEY_BUCKET_ID the list screen was started with.
 * The empty-result test loops over all four types and follows Scan again through the permission
 * screen to the scan screen. Views are found by a depth-first walk from the decor view, and every
 * UI step is followed by idle().
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.DocumentFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.AppDriver;

/** After a scan, each folder screen lists the found folders and opens the list of the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class FolderScreensTest {
    /**
     * A single timestamp string shared by every item; these tests check only folder names and
     * counts.
     */
    private static final String DATE = "2024-05-01 10:00:00";
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs main-looper tasks that fall due within one simulated second, so the work of a click
        // or screen start has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Hands the folders to App as the scan does: as Gson JSON in the type's LiveData. */
    private static void scanResult(MutableLiveData<String> result, Object... folders) {
        // Arrays.asList wraps the varargs, so Gson writes a JSON array of the folder objects, one
        // element per folder.
        result.setValue(new Gson().toJson(Arrays.asList(folders)));
    }

    /**
     * Returns a resizable ArrayList copy rather than the fixed-size view that Arrays.asList gives.
     */
    private static <T> List<T> items(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Depth-first search that returns the first visible view of the given type, matching its text
     * exactly when text is non-null. A view that is not visible is not matched itself, but its
     * children are still searched. When text is given, the view is cast to TextView, so the type
     * must be a TextView type. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() == View.VISIBLE && type.isInstance(view)
                && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Skips intents without a component and returns the first one naming a screen, so callers can
     * read its extras. Returns null when none is queued.
     */
    private Intent nextStartedScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Opens the folder screen, checks that it shows the rows, taps the second row and returns the
     * bucket id the list screen of the type was started with.
     */
    private String tapSecondFolder(Class<? extends Activity> screen, Class<? extends Activity> list, String... rows) {
        // setup() takes the screen through create, start and resume and makes it visible. The
        // folder data must already be in App at this point.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        RecyclerView folders = find(activity.getWindow().getDecorView(), RecyclerView.class, null);
        // Exact specs of 1080 by 1920 pixels size the list so its rows get view holders; row 1
        // must fall inside this height to be found.
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 1080, 1920);
        // The adapter count must equal the number of expected labels, so an extra or dropped
        // folder fails here.
        assertEquals(rows.length, folders.getAdapter().getItemCount());
        // Each label must appear among the screen's texts as the folder name followed by its item
        // count in brackets; for example, two images give "Camera (2)".
        assertTrue(AppDriver.texts(activity).containsAll(Arrays.asList(rows)));

        // Row 1 is the second folder, bucket "22". A screen that opened the first folder whatever
        // the tap would return "11" and fail.
        folders.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent next = nextStartedScreen();
        assertEquals(list.getName(), next.getComponent().getClassName());
        return next.getStringExtra("KEY_BUCKET_ID");
    }

    @Test
    public void photoFoldersOpenTheirPhotoList() {
        // Two folders: "11" Camera holding two images, and "22" .hidden holding one. The dot-named
        // folder must still be listed.
        scanResult(App.instance.photoFoldersJson,
                new MediaFolder("11", "Camera", items(
                        new MediaStoreImage(1, "a.png", DATE, "/sdcard/DCIM/Camera/a.png", "1 KB", 1024, false),
                        new MediaStoreImage(2, "b.png", DATE, "/sdcard/DCIM/Camera/b.png", "1 KB", 1024, false))),
                new MediaFolder("22", ".hidden", items(
                        new MediaStoreImage(3, "c.png", DATE, "/sdcard/.hidden/c.png", "1 KB", 1024, false))));

        assertEquals("22", tapSecondFolder(PhotoFolderActivity.class, PhotoListActivity.class, "Camera (2)", ".hidden (1)"));
    }

    @Test
    public void videoFoldersOpenTheirVideoList() {
        // The same two-folder shape as the photo case, with videos, so the bucket ids and counts
        // checked are identical.
        scanResult(App.instance.videoFoldersJson,
                new VideoFolder("11", "Movies", items(
                        new MediaVideo(1, "0:05", "/sdcard/Movies/a.mp4", "/sdcard/Movies/a.mp4", DATE, false, "a.mp4"),
                        new MediaVideo(2, "0:05", "/sdcard/Movies/b.mp4", "/sdcard/Movies/b.mp4", DATE, false, "b.mp4"))),
                new VideoFolder("22", ".hidden", items(
                        new MediaVideo(3, "0:05", "/sdcard/.hidden/c.mp4", "/sdcard/.hidden/c.mp4", DATE, false, "c.mp4"))));

        assertEquals("22", tapSecondFolder(VideoFolderActivity.class, VideoListActivity.class, "Movies (2)", ".hidden (1)"));
    }

    @Test
    public void audioFoldersOpenTheirAudioList() {
        // The same shape again with audio items: Music with two files and .hidden with one.
        scanResult(App.instance.audioFoldersJson,
                new AudioFolder("11", "Music", items(
                        new MediaAudio(1, "a.mp3", DATE, "1 KB", "/sdcard/Music/a.mp3", false),
                        new MediaAudio(2, "b.mp3", DATE, "1 KB", "/sdcard/Music/b.mp3", false))),
                new AudioFolder("22", ".hidden", items(
                        new MediaAudio(3, "c.mp3", DATE, "1 KB", "/sdcard/.hidden/c.mp3", false))));

        assertEquals("22", tapSecondFolder(AudioFolderActivity.class, AudioListActivity.class, "Music (2)", ".hidden (1)"));
    }

    @Test
    public void documentFoldersOpenTheirDocumentList() {
        // DocumentFolder takes an int bucket id, yet the list screen must receive it as the string
        // extra "22".
        scanResult(App.instance.documentFoldersJson,
                new DocumentFolder(11, "Documents", items(
                        new MediaDocument(1, "pdf", "/sdcard/Documents/a.pdf", "a.pdf", 1024, DATE, false),
                        new MediaDocument(2, "txt", "/sdcard/Documents/b.txt", "b.txt", 1024, DATE, false))),
                new DocumentFolder(22, ".hidden", items(
                        new MediaDocument(3, "pdf", "/sdcard/.hidden/c.pdf", "c.pdf", 1024, DATE, false))));

        assertEquals("22", tapSecondFolder(DocumentFolderActivity.class, DocumentListActivity.class, "Documents (2)", ".hidden (1)"));
    }

    /**
     * No folders, before any scan (App's initial "") and after a scan that found nothing ("[]"):
     * "Scan again" asks for storage access first when it is missing, and scans the same type
     * again once it is there.
     */
    @Test
    public void emptyResultOffersToScanAgain() {
        // Both lists are indexed by the type codes 0 to 3 that the permission and scan intents
        // carry: photo, video, audio, document.
        List<Class<? extends Activity>> screens = Arrays.asList(PhotoFolderActivity.class,
                VideoFolderActivity.class, AudioFolderActivity.class, DocumentFolderActivity.class);
        List<MutableLiveData<String>> results = Arrays.asList(App.instance.photoFoldersJson,
                App.instance.videoFoldersJson, App.instance.audioFoldersJson, App.instance.documentFoldersJson);
        for (int type = 0; type < 4; type++) {
            // Access is turned off at the start of each pass, because the previous pass left it
            // on.
            AppDriver.setAllFilesAccess(false);
            Activity screen = Robolectric.buildActivity(screens.get(type)).setup().get();
            idle();
            // Before any folders are set, the screen must show the no-files text with a Scan again
            // action.
            assertTrue(AppDriver.texts(screen).contains(app.getString(R.string.no_files_found)));

            // find matches the visible TextView whose text equals the Scan again string.
            find(screen.getWindow().getDecorView(), TextView.class, app.getString(R.string.scan_again)).performClick();
            idle();
            // Scan again starts the permission screen for result, carrying the type under
            // PermissionActivity.KEY_TYPE. The same start also appears in the application queue,
            // which the next line reads.
            Intent permission = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(PermissionActivity.class.getName(), nextStartedScreen().getComponent().getClassName());
            assertEquals(type, permission.getIntExtra(PermissionActivity.KEY_TYPE, -1));

            // Access granted on the permission screen: the scan of the same type starts again.
            AppDriver.setAllFilesAccess(true);
            // With access now on, an OK result must make the folder screen start BeginScanActivity
            // for the same type and finish itself.
            shadowOf(screen).receiveResult(permission, Activity.RESULT_OK, null);
            idle();
            Intent scan = nextStartedScreen();
            assertEquals(BeginScanActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals(type, scan.getIntExtra("KEY_FILE_TYPE", -1));
            assertTrue(screen.isFinishing());

            // With access already there, the scan starts at once.
            results.get(type).setValue("[]");
            screen = Robolectric.buildActivity(screens.get(type)).setup().get();
            idle();
            // Access is still on from the first half, so this tap must skip the permission screen
            // and start the scan directly.
            find(screen.getWindow().getDecorView(), TextView.class, app.getString(R.string.scan_again)).performClick();
            idle();
            scan = nextStartedScreen();
            assertEquals(BeginScanActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals(type, scan.getIntExtra("KEY_FILE_TYPE", -1));
            assertTrue(screen.isFinishing());
        }
    }
}
