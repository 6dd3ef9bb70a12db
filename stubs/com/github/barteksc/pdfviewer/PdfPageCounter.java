// Stand-in for the PDF viewer com.github.barteksc.pdfviewer (com.github.mhiew:android-pdf-viewer renders through native pdfium, which does not load on the JVM): only the members this app calls; it reads the document and counts its pages, it draws nothing.
package com.github.barteksc.pdfviewer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Counts the pages of a PDF without rendering it: the page objects ("/Type /Page") among the plain
 * objects (each object number once, so pages rewritten by an incremental update count once) and
 * inside Flate-compressed object streams (/ObjStm).
 */
final class PdfPageCounter {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\\r?\\n");
    private static final int MAX_INFLATED = 64 * 1024 * 1024;

    private PdfPageCounter() {
    }

    static int countPages(byte[] data) throws IOException {
        // Bytes as chars one to one, so string indexes are byte offsets.
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) throw new IOException("Not a PDF document");

        Set<String> pageObjects = new HashSet<>();
        int pages = 0;
        Matcher object = OBJECT.matcher(text);
        int objectStart = -1;
        String objectNumber = null;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            while (object.find(objectStart + 1) && object.start() < page.start()) {
                objectStart = object.start();
                objectNumber = object.group(1);
            }
            if (objectNumber == null || pageObjects.add(objectNumber)) pages++;
        }

        Matcher stream = STREAM.matcher(text);
        int dictStart = 0;
        while (stream.find()) {
            int end = text.indexOf("endstream", stream.end());
            if (end < 0) break;
            String dict = text.substring(Math.max(dictStart, text.lastIndexOf("obj", stream.start())), stream.start());
            if (dict.contains("/ObjStm") && dict.contains("/FlateDecode")) {
                String inflated = inflate(data, stream.end(), end);
                if (inflated != null) {
                    Matcher inner = PAGE.matcher(inflated);
                    while (inner.find()) pages++;
                }
            }
            dictStart = end;
        }

        if (pages == 0) throw new IOException("No pages found in the document");
        return pages;
    }

    /** The Flate-decoded bytes from..to as text, or null when they do not decode. */
    private static String inflate(byte[] data, int from, int to) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data, from, to - from);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished() && out.size() < MAX_INFLATED) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }
}
