/*
 * Checks the full-screen photo screen. It is started through its launch helper with a name, size,
 * path, date and a flag for the recover button, and the test then reads its binding. A real PNG is
 * written so the image loader has something to decode. Because decoding finishes off the main
 * thread, the test polls until the drawable appears. Pressing recover must start the recovering
 * screen with this one photo's path and the photo file type.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.databinding.ActivityPhotoDetailBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import start.AppDriver;

/** A found or recovered photo, opened full screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailTest {
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles the main looper while Glide decodes on its own threads, up to 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass runs 50 ms of looper time and sleeps 50 ms of real time, so 200 passes give
        // about 10 s. On timeout it returns quietly, and the assertion that follows fails instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Opens the screen the way the lists do, with the launcher's extras. */
    private ActivityPhotoDetailBinding open(String path, boolean recoverButton) {
        // Name, size and date are shown as passed, not read from the file; the size of "1.5 KB"
        // does not match the small PNG written here.
        PhotoDetailActivity.Companion.launch(app, "a.png", "1.5 KB", path, "2024-03-15 12:00:00", recoverButton);
        Intent intent = shadowOf(app).getNextStartedActivity();
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        idle();
        return (ActivityPhotoDetailBinding) activity.getBinding();
    }

    @Test
    public void foundPhotoShowsItsDetailsAndRecoversThisOneFile() throws IOException, InterruptedException {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/a.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 2×2 all-red bitmap, PNG-encoded; PNG is lossless, so the quality of 100 has no
            // effect. The file on disk is a real, decodable image.
            Bitmap.createBitmap(new int[] {Color.RED, Color.RED, Color.RED, Color.RED}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityPhotoDetailBinding binding = open(photo.getPath(), true);
        waitFor(() -> binding.imageViewPhotoDetail.getDrawable() != null);

        assertNotNull(binding.imageViewPhotoDetail.getDrawable());
        assertEquals("a.png", binding.tvPhotoName.getText().toString());
        assertEquals("1.5 KB", binding.tvPhotoSize.getText().toString());
        assertEquals("2024-03-15 12:00:00", binding.tvLastModified.getText().toString());
        assertEquals(View.VISIBLE, binding.btnRecoveredFiles.getVisibility());

        binding.btnRecoveredFiles.performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RecoveringActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one path is sent, as a one-element list under KEY_PATHS, with file type 0 for
        // photos.
        assertEquals(Collections.singletonList(photo.getPath()), next.getStringArrayListExtra("KEY_PATHS"));
        assertEquals(0, next.getIntExtra("KEY_FILE_TYPE", -1));
    }

    @Test
    public void recoveredPhotoHasNoRecoverButton() {
        // The path need not exist, because only the button's visibility, set from the flag, is
        // checked.
        ActivityPhotoDetailBinding binding = open("/sdcard/RecoveredPhotos/a.png", false);
        assertEquals(View.GONE, binding.btnRecoveredFiles.getVisibility());
    }
}
