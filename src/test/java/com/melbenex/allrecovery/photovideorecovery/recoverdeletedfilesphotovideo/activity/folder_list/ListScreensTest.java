/*
 * Exercises the four list screens that show the files of one found folder. open puts a single
 * folder into the type's App LiveData and starts the list screen with that folder's bucket id. The
 * screen shows the files newest first, using the dates date(i) gives. Selection uses real touch
 * events sent to the decor view, so hit-testing decides whether a tap lands on a row's checkbox or
 * on the row. Recover must then start RecoveringActivity with the ticked paths and the type code,
 * and finish the list screen. Every test runs with all-files access turned on in the @Before.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity;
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
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.AppDriver;

/** The four list screens: a found folder's files, selecting them, recovering them, opening one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ListScreensTest {
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        // All-files access is on for every test in this class.
        AppDriver.setAllFilesAccess(true);
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String path(String name) {
        // The same helper builds the paths put into the scan result and the paths expected back,
        // so the two compare equal as strings.
        return new File(Environment.getExternalStorageDirectory(), "Found/" + name).getPath();
    }

    /** The newest file first: names[0] is listed first. */
    private static String date(int i) {
        // The day digit is 9 - i, so names[0] gets day 9 and names[2] day 7. Earlier names are
        // therefore newer, and a newest-first list keeps the order given. The day stays a single
        // valid digit only for i from 0 to 8.
        return "2024-01-0" + (9 - i) + " 10:00:00";
    }

    /** The scan result of one type with one folder "b1" (documents: 1) holding names, as the scan leaves it in App. */
    private static void scanResult(Class<?> screen, String... names) {
        Gson gson = new Gson();
        List<Object> media = new ArrayList<>();
        // Adds one item per name, of the model class that matches the screen, with ids starting at
        // 1. A class other than the four adds nothing and sets no LiveData.
        for (int i = 0; i < names.length; i++) {
            String p = path(names[i]);
            if (screen == PhotoListActivity.class) media.add(new MediaStoreImage(i + 1, names[i], date(i), p, "1 KB", 1024, false));
            if (screen == VideoListActivity.class) media.add(new MediaVideo(i + 1, "5", p, p, date(i), false, names[i]));
            if (screen == AudioListActivity.class) media.add(new MediaAudio(i + 1, names[i], date(i), "1 KB", p, false));
            if (screen == DocumentListActivity.class) media.add(new MediaDocument(i + 1, "", p, names[i], 1024, date(i), false));
        }
        App a = App.instance;
        // The raw List casts let one List<Object> feed each folder's typed constructor. Gson then
        // writes the single folder as a one-element JSON array.
        if (screen == PhotoListActivity.class) a.photoFoldersJson.setValue(gson.toJson(List.of(new MediaFolder("b1", "Found", (List) media))));
        if (screen == VideoListActivity.class) a.videoFoldersJson.setValue(gson.toJson(List.of(new VideoFolder("b1", "Found", (List) media))));
        if (screen == AudioListActivity.class) a.audioFoldersJson.setValue(gson.toJson(List.of(new AudioFolder("b1", "Found", (List) media))));
        // Documents use the int bucket id 1, which open sends as the string "1".
        if (screen == DocumentListActivity.class) a.documentFoldersJson.setValue(gson.toJson(List.of(new DocumentFolder(1, "Found", (List) media))));
    }

    private static Activity open(Class<? extends Activity> screen, String... names) {
        scanResult(screen, names);
        String bucket = screen == DocumentListActivity.class ? "1" : "b1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY_BUCKET_ID", bucket);
        // The intent is passed to buildActivity, so the bucket extra is already there when the
        // screen is created.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends View> T find(View view, Class<T> type, String textPrefix) {
        // Unlike the folder test's search, this one ignores visibility and matches on a text
        // prefix. "Recover" therefore also finds a label that continues after that word.
        if (type.isInstance(view) && (textPrefix == null || ((TextView) view).getText().toString().startsWith(textPrefix))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, textPrefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View item(Activity activity, int position) {
        // Takes the first RecyclerView in the tree. The position must already have a view holder;
        // otherwise the null holder makes this line throw.
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class, null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap at a point of view (fractions of its size), through the window as Android delivers it. */
    private static void tap(Activity activity, View view, float fx, float fy) {
        // Turns the fractions into window coordinates. For example, a view 200 pixels wide at
        // window x 40 with fx 0.15 gives x = 40 + 30 = 70.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fx;
        float y = at[1] + view.getHeight() * fy;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // DOWN and UP at the same point, 50 ms apart, form a click on whatever view the hierarchy
        // finds under that point. A tap on a row can thus reach its checkbox or the row itself,
        // which performClick on a chosen view would not test.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void tapCheckBox(Activity activity, int position) {
        // Taps the centre of the row's first CheckBox, so the touch goes to the box and not to the
        // row.
        tap(activity, find(item(activity, position), android.widget.CheckBox.class, null), 0.5f, 0.5f);
    }

    /** Taps Recover; returns the recovery screen's intent, or null when none was started. */
    private Intent recover(Activity activity) {
        find(activity.getWindow().getDecorView(), TextView.class, "Recover").performClick();
        idle();
        // Implicit intents are not skipped here; the first started activity is taken as the
        // recovery screen.
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity selectTwoAndRecover(Class<? extends Activity> screen, int type, String ext) {
        // Three files named a, b and c with the given extension, in one folder whose name "Found"
        // must appear on screen.
        Activity activity = open(screen, "a" + ext, "b" + ext, "c" + ext);
        assertTrue(AppDriver.texts(activity).contains("Found"));

        // Ticks positions 0 and 2 and leaves the middle file out, so the paths checked below
        // reflect the selection and not the whole folder.
        tapCheckBox(activity, 0);
        tapCheckBox(activity, 2);
        // The recovery label formatted with 2 must appear, so the label counts the ticked files.
        assertTrue(AppDriver.texts(activity).contains(app.getString(R.string.recovery, 2)));

        Intent recovering = recover(activity);
        assertEquals(RecoveringActivity.class.getName(), recovering.getComponent().getClassName());
        // Paths come back in list order, a then c, without the middle file.
        assertEquals(Arrays.asList(path("a" + ext), path("c" + ext)), recovering.getStringArrayListExtra("KEY_PATHS"));
        // The type codes are 0 photo, 1 video, 2 audio and 3 document, matching the four callers
        // below.
        assertEquals(type, recovering.getIntExtra("KEY_FILE_TYPE", -1));
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void photosSelectedAreRecovered() {
        selectTwoAndRecover(PhotoListActivity.class, 0, ".jpg");
    }

    @Test
    public void videosSelectedAreRecovered() {
        selectTwoAndRecover(VideoListActivity.class, 1, ".mp4");
    }

    @Test
    public void audioFilesSelectedAreRecovered() {
        selectTwoAndRecover(AudioListActivity.class, 2, ".mp3");
    }

    @Test
    public void documentsSelectedAreRecovered() {
        Activity activity = selectTwoAndRecover(DocumentListActivity.class, 3, ".pdf");
        // A row's first line is the document's name; its date is below.
        assertEquals("a.pdf", find(item(activity, 0), TextView.class, null).getText().toString());
    }

    /** Unticking one file after "select all" keeps the others (the box's own change must not clear them). */
    @Test
    public void untickingOneAfterSelectAllKeepsTheOthers() {
        List<Class<? extends Activity>> screens = Arrays.asList(
                PhotoListActivity.class, VideoListActivity.class, AudioListActivity.class, DocumentListActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // The extension .x is used for every type, because only selection is checked here.
            Activity activity = open(screen, "a.x", "b.x", "c.x");
            // performClick ticks every row through the select-all box. The middle row is then
            // unticked with a real touch.
            activity.findViewById(R.id.checkboxSelectAll).performClick();
            idle();
            tapCheckBox(activity, 1);

            Intent recovering = recover(activity);
            // The screen's name is the assertion message, so a failure shows which of the four
            // screens broke.
            assertEquals(screen.getName(), Arrays.asList(path("a.x"), path("c.x")), recovering.getStringArrayListExtra("KEY_PATHS"));
        }
    }

    /** A tap on the "Select all" text selects every file, as a tap on its box does. */
    @Test
    public void tapOnSelectAllTextSelectsAll() {
        List<Class<? extends Activity>> screens = Arrays.asList(
                PhotoListActivity.class, VideoListActivity.class, AudioListActivity.class, DocumentListActivity.class);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = open(screen, "a.x", "b.x");
            // The tap lands on the centre of the label, not the box, and goes through the window
            // like a real touch.
            tap(activity, activity.findViewById(R.id.textSelectAll), 0.5f, 0.5f);

            Intent recovering = recover(activity);
            assertEquals(screen.getName(), Arrays.asList(path("a.x"), path("b.x")), recovering.getStringArrayListExtra("KEY_PATHS"));
        }
    }

    /** The intent a tap outside the checkbox of the first file starts. */
    private Intent openFirst(Class<? extends Activity> screen, String name) {
        Activity activity = open(screen, name);
        // A point at 15% of the row's width lies outside the checkbox in this layout, so the row's
        // own click handles it and opens the file.
        tap(activity, item(activity, 0), 0.15f, 0.5f);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tapOutsideTheCheckBoxOpensTheFile() {
        Intent photo = openFirst(PhotoListActivity.class, "p.jpg");
        assertEquals(PhotoDetailActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(path("p.jpg"), photo.getStringExtra("KEY_PHOTO_PATH"));

        Intent video = openFirst(VideoListActivity.class, "v.mp4");
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(path("v.mp4"), video.getStringExtra("KEY_VIDEO_PATH"));

        // Audio opens in the video player screen, and the upper-case extension must still be
        // recognised.
        Intent audio = openFirst(AudioListActivity.class, "s.MP3");
        assertEquals(PlayVideoActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals(path("s.MP3"), audio.getStringExtra("KEY_VIDEO_PATH"));

        // A .pdf stays inside the app and opens in PdfViewerActivity.
        Intent pdf = openFirst(DocumentListActivity.class, "d.pdf");
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(path("d.pdf"), pdf.getStringExtra("KEY_FILE_PATH"));

        // Another document goes to an outside app, shared through the FileProvider, with its type.
        Intent doc = openFirst(DocumentListActivity.class, "Report.DOC");
        // The upper-case ".DOC" must still map to application/msword, and the read flag lets the
        // receiving app open the content URI.
        assertEquals(Intent.ACTION_VIEW, doc.getAction());
        assertEquals("content", doc.getData().getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", doc.getData().getAuthority());
        assertEquals("application/msword", doc.getType());
        assertTrue((doc.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
