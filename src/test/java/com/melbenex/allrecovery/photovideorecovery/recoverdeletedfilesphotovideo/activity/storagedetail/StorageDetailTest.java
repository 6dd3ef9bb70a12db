/*
 * Checks the storage-detail screen against a fake device: storage figures come from stats
 * registered with ShadowStatFs, and media rows come from an in-memory content provider that
 * answers for the media store authority. Each test first runs prepareDevice, which leaves
 * all-files access denied, so tests that expect a scan grant it before open(). The activity's text
 * views are then read and matched exactly. The provider's query counter and its refused collection
 * let tests check that scanning was skipped or that it carried on past a failed collection.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import app.databinding.StorageDetailBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.AppDriver;

/** Used and total storage, and what the media store holds per type. */
@RunWith(RobolectricTestRunner.class)
public class StorageDetailTest {

    /** The media store's collections (images, video, audio, file), each a plain list of rows. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows are keyed by the second path segment of the insert URI, for example "images" for
         * external/images/media or "file" for the files collection.
         */
        final Map<String, List<ContentValues>> rows = new HashMap<>();
        /**
         * Counts every query, refused ones included, so zero means no collection was asked at all.
         */
        int queries;
        /** A collection whose query is refused, as without the right to read it. */
        String refused;

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.computeIfAbsent(uri.getPathSegments().get(1), k -> new ArrayList<>()).add(values);
            return uri;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queries++;
            // The refusal is thrown after the counter goes up and before any cursor is built.
            if (uri.getPathSegments().get(1).equals(refused)) throw new SecurityException("no access to " + uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            // A collection with no rows gives an empty cursor that still has the projected
            // columns.
            for (ContentValues row : rows.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                // A projected column that a row lacks comes back as null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private MediaStoreProvider mediaStore;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        // Registering under MediaStore.AUTHORITY makes resolver calls on the media store URIs
        // reach this provider.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // 4 GB of storage, 512 MB of it used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1048576, 917504, 917504);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", 262144);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.jpg", 262144);
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "c.mp4", 393216);
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "d.mp3", 65536);
        add(MediaStore.Files.getContentUri("external"), "e.pdf", 32768);
    }

    private void add(Uri collection, String name, long size) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns._ID, name.hashCode());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1710504000L);
        row.put(MediaStore.MediaColumns.DATA, "/sdcard/" + name);
        row.put(MediaStore.MediaColumns.SIZE, size);
        // Goes through the resolver, so the row lands in the provider's insert and its map.
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, row);
    }

    private static StorageDetailActivity open() {
        StorageDetailActivity activity = Robolectric.buildActivity(StorageDetailActivity.class).setup().get();
        // Lets the work posted to the main looper run for one simulated second before the screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void showsStorageAndWhatEachTypeTakes() {
        AppDriver.setAllFilesAccess(true);
        StorageDetailActivity activity = open();
        List<String> texts = AppDriver.texts(activity);
        // 0.5 GB of 4 GB is 12.5 percent, and the bar is expected to show 12.
        assertEquals(12, ((StorageDetailBinding) activity.getBinding()).seekBar.getProgress());
        assertTrue(texts.toString(), texts.contains("0.5 GB / 4 GB"));
        // 262144 bytes is 256 KB, so two images make 512 KB. The media total is 1015808 bytes, and
        // 536870912 used bytes minus that, divided by 1048576, gives 511.03 MB.
        for (String text : new String[] {"2 images", "512 KB", "1 videos", "384 KB", "1 audio files", "64 KB", "1 files", "32 KB", "5 files", "511.03 MB"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void typesAfterARefusedOneAreStillShown() {
        AppDriver.setAllFilesAccess(true);
        // Only the images query throws; the videos, audio and files collections are still queried.
        mediaStore.refused = "images";
        List<String> texts = AppDriver.texts(open());
        // Without the two images, one video, one audio file and one file leave 3 in all.
        for (String text : new String[] {"0 images", "1 videos", "1 audio files", "1 files", "3 files"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void nothingIsScannedWithoutAccess() {
        // Access stays denied from prepareDevice: the storage line still shows, but the provider
        // must never be queried.
        List<String> texts = AppDriver.texts(open());
        assertTrue(texts.toString(), texts.contains("0.5 GB / 4 GB"));
        assertTrue(texts.toString(), texts.contains("0 images"));
        assertEquals(0, mediaStore.queries);
    }
}
