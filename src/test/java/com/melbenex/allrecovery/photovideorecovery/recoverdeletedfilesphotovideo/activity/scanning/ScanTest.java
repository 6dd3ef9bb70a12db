/*
 * Robolectric tests of the scan. Each test writes files to emulated storage and starts the
 * begin-scan screen with a file-type extra. It taps the loading animation and polls the main
 * looper for up to 10 s for the scan-complete screen. Tests check the count text, the folder JSON
 * the scan leaves in App's LiveData fields, and the folder screen that Open leads to. Photos are
 * kept by whether they decode, while the other types are chosen by extension. Separate tests cover
 * native ad preferences turned on and a scan without all-files access.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.databinding.BeginScanBinding;
import app.databinding.ScanCompleteBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.complete.ScanCompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import start.AppDriver;

/** A scan of each type finds its files on storage, grouped by folder, and reports their number. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        app = RuntimeEnvironment.getApplication();
        // As on a device: a file that is no image decodes to nothing (-1 bounds), not to a stand-in.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    private static File file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // The parent folders are created so both Files.write and FileOutputStream can open the
        // path.
        file.getParentFile().mkdirs();
        return file;
    }

    private static void write(String path) throws IOException {
        // Text bytes never decode as an image, so a file written here only counts where matching
        // goes by extension.
        Files.write(file(path).toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
    }

    private static void writeImage(String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file(path))) {
            // A real 4 × 3 PNG, so it decodes whatever extension the path has, or none at all.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Intent nextStartedScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Intents without a component are skipped so only screen starts are returned; the result
        // is null once the queue is empty.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Starts the scan of the type as the user does, with all-files access, and opens the result
     * screen the app then starts; returns that screen's count.
     */
    private ScanCompleteActivity scan(int type) {
        // Access is granted before the begin screen is built; without it that screen opens the
        // control center instead.
        AppDriver.setAllFilesAccess(true);
        Intent begin = new Intent(app, BeginScanActivity.class).putExtra("KEY_FILE_TYPE", type);
        BeginScanActivity activity = Robolectric.buildActivity(BeginScanActivity.class, begin).setup().get();
        ((BeginScanBinding) activity.getBinding()).lottieLoading.performClick();
        Intent next = null;
        // The deadline is wall-clock time, while each round advances the looper's fake clock by
        // 100 ms.
        long deadline = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = nextStartedScreen();
        }
        assertNotNull("ScanComplete was not started", next);
        assertEquals(ScanCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return Robolectric.buildActivity(ScanCompleteActivity.class, next).setup().get();
    }

    private static String count(ScanCompleteActivity complete) {
        return ((ScanCompleteBinding) complete.getBinding()).tvCountFile.getText().toString();
    }

    /** Folder name to number of files, read from the JSON the scan handed to App. */
    private static Map<String, Integer> folders(MutableLiveData<String> result, String nameField) {
        Map<String, Integer> out = new TreeMap<>();
        // The value is a JSON array of folder objects; each folder's name field maps to the size
        // of its "media" array, so a null value fails the parse.
        for (JsonElement folder : JsonParser.parseString(result.getValue()).getAsJsonArray()) {
            out.put(folder.getAsJsonObject().get(nameField).getAsString(),
                    folder.getAsJsonObject().getAsJsonArray("media").size());
        }
        return out;
    }

    /** Taps Open on the result screen and returns the screen it starts. */
    private String open(ScanCompleteActivity complete) {
        ((ScanCompleteBinding) complete.getBinding()).btnOpen.performClick();
        // A second of idling lets the click handler's work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextStartedScreen().getComponent().getClassName();
    }

    @Test
    public void photoScanFindsEveryDecodableImage() throws IOException {
        // Expected: Camera holds a.png, b.jpg and no_extension, since all three decode; fake.png
        // and notes.txt do not decode. Folders are keyed by their immediate parent name, so
        // Android/.Trash becomes ".Trash", for 5 in all.
        writeImage("DCIM/Camera/a.png");
        writeImage("DCIM/Camera/b.jpg");
        writeImage("DCIM/Camera/no_extension");
        writeImage(".hidden/c.png");
        writeImage("Android/.Trash/d.webp");
        write("DCIM/Camera/fake.png");
        write("Download/notes.txt");

        ScanCompleteActivity complete = scan(0);

        assertEquals(Map.of("Camera", 3, ".hidden", 1, ".Trash", 1), folders(App.instance.photoFoldersJson, "bucketDisplayName"));
        assertEquals("5", count(complete));
        assertEquals(PhotoFolderActivity.class.getName(), open(complete));
    }

    @Test
    public void videoScanFindsFilesByExtension() throws IOException {
        // Matching ignores case (b.MKV counts); a.mp3 and the extensionless file named mp4 are
        // left out, giving 4.
        write("Movies/a.mp4");
        write("Movies/b.MKV");
        write(".hidden/c.3gp");
        write("Android/.Trash/d.webm");
        write("Movies/a.mp3");
        write("Movies/mp4");

        ScanCompleteActivity complete = scan(1);

        assertEquals(Map.of("Movies", 2, ".hidden", 1, ".Trash", 1), folders(App.instance.videoFoldersJson, "displayName"));
        assertEquals("4", count(complete));
        assertEquals(VideoFolderActivity.class.getName(), open(complete));
    }

    @Test
    public void audioScanFindsFilesByExtension() throws IOException {
        // b.WAV counts regardless of case; cover.jpg and a.mp4 are not audio, giving 4.
        write("Music/a.mp3");
        write("Music/b.WAV");
        write(".hidden/c.ogg");
        write("Android/.Trash/d.m4a");
        write("Music/cover.jpg");
        write("Music/a.mp4");

        ScanCompleteActivity complete = scan(2);

        assertEquals(Map.of("Music", 2, ".hidden", 1, ".Trash", 1), folders(App.instance.audioFoldersJson, "bucketName"));
        assertEquals("4", count(complete));
        assertEquals(AudioFolderActivity.class.getName(), open(complete));
    }

    @Test
    public void documentScanFindsFilesByExtension() throws IOException {
        // b.DOCX counts regardless of case; e.zip and the extensionless file named pdf are left
        // out, giving 4.
        write("Documents/a.pdf");
        write("Documents/b.DOCX");
        write(".hidden/c.txt");
        write("Android/.Trash/d.xlsx");
        write("Documents/e.zip");
        write("Documents/pdf");

        ScanCompleteActivity complete = scan(3);

        assertEquals(Map.of("Documents", 2, ".hidden", 1, ".Trash", 1), folders(App.instance.documentFoldersJson, "displayName"));
        assertEquals("4", count(complete));
        assertEquals(DocumentFolderActivity.class.getName(), open(complete));
    }

    @Test
    public void emptyStorageGivesZero() {
        ScanCompleteActivity complete = scan(0);

        // With nothing written, the folder JSON is an empty array and the count is zero.
        assertEquals("[]", App.instance.photoFoldersJson.getValue());
        assertEquals("0", count(complete));
    }

    @Test
    public void resultWaitsForBothAdPlacementsToSettle() throws IOException {
        // Both native ad placements are switched on; commit writes synchronously, so the flags are
        // set before the scan reads them.
        app.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit()
                .putBoolean("native_begin_scan", true).putBoolean("native_scan_complete", true).commit();
        write("Music/a.mp3");

        assertEquals("1", count(scan(2)));
        // With no completion ad object at all, the result opens too.
        App.instance.setScanCompleteAd(null);
        assertEquals("1", count(scan(2)));
    }

    @Test
    public void scanWithoutAccessOpensTheControlCenter() {
        // setAllFilesAccess is not called here, so the scan starts without the access the other
        // tests grant.
        Intent begin = new Intent(app, BeginScanActivity.class).putExtra("KEY_FILE_TYPE", 1);
        BeginScanActivity activity = Robolectric.buildActivity(BeginScanActivity.class, begin).setup().get();

        assertEquals(ControlCenterActivity.class.getName(), nextStartedScreen().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
