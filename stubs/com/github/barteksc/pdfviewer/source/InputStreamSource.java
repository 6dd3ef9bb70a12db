// Stand-in for the PDF viewer com.github.barteksc.pdfviewer (com.github.mhiew:android-pdf-viewer renders through native pdfium, which does not load on the JVM): only the members this app calls; it reads the document and counts its pages, it draws nothing.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A document read from a stream; the stream is read to its end and closed. */
public class InputStreamSource implements DocumentSource {

    private final InputStream inputStream;

    public InputStreamSource(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public byte[] readDocument(Context context) throws IOException {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
