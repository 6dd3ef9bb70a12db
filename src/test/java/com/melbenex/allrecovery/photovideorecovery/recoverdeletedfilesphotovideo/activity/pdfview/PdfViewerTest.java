/*
 * Checks the PDF viewer screen. Each test writes a file under Documents on external storage,
 * starts the viewer through its own launch helper, and reads the title, page count and error log
 * through the resulting binding. A readable file leaves the view loaded with its pages. A broken
 * one leaves it recycled with one error logged. A missing one leaves it recycled with no further
 * entry logged.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import app.databinding.PdfViewerBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import start.AppDriver;

/** A found or recovered PDF, opened in the viewer (a stand-in that reads it and counts its pages). */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        app = RuntimeEnvironment.getApplication();
    }

    private static File file(String name, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/" + name);
        file.getParentFile().mkdirs();
        // ISO-8859-1 maps each character to exactly one byte, so the text lands on disk exactly as
        // written.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
        return file;
    }

    private PdfViewerBinding open(File file) {
        // The launch helper puts its intent on the application's queue. That intent, extras
        // included, then builds the activity, so the test never needs to know the extra keys.
        PdfViewerActivity.Companion.launch(app, file.getPath(), file.getName());
        Intent intent = shadowOf(app).getNextStartedActivity();
        PdfViewerActivity activity = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        // One second of looper time lets the view's loading finish before the binding is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (PdfViewerBinding) activity.getBinding();
    }

    @Test
    public void pdfOpensWithItsPages() throws IOException {
        // Two page objects sit under one pages node with /Count 2, so the view must report 2
        // pages.
        PdfViewerBinding binding = open(file("report.pdf", "%PDF-1.4\n"
                + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
                + "4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n"));
        assertEquals("report.pdf", binding.tvTitle.getText().toString());
        assertFalse(binding.pdfView.isRecycled());
        assertEquals(2, binding.pdfView.getPageCount());
    }

    @Test
    public void brokenFileReportsAnErrorAndMissingFileLoadsNothing() throws IOException {
        PdfViewerBinding broken = open(file("broken.pdf", "not a pdf"));
        assertTrue(broken.pdfView.isRecycled());
        // The broken file leaves exactly one entry under the PDFView tag.
        assertEquals(1, ShadowLog.getLogsForTag("PDFView").size());

        File missing = new File(Environment.getExternalStorageDirectory(), "Documents/gone.pdf");
        PdfViewerBinding gone = open(missing);
        // The title comes from the launch extras even when the file is absent.
        assertEquals("gone.pdf", gone.tvTitle.getText().toString());
        assertTrue(gone.pdfView.isRecycled());
        // Still 1, so the missing file adds no log entry.
        assertEquals(1, ShadowLog.getLogsForTag("PDFView").size());
    }
}
