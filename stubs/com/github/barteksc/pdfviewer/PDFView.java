// Stand-in for the PDF viewer com.github.barteksc.pdfviewer (com.github.mhiew:android-pdf-viewer renders through native pdfium, which does not load on the JVM): only the members this app calls; it reads the document and counts its pages, it draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.source.DocumentSource;

/**
 * The view a document is loaded into: fromSource(..), then the Configurator's
 * load(). Loading reads the document, checks that it is a PDF and counts its pages; the count is
 * kept (getPageCount), a failure goes to the log. Loading happens at once on the calling thread.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private int pageCount = 0;
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromSource(DocumentSource docSource) {
        return new Configurator(docSource);
    }

    /** Pages of the loaded document; 0 before a document loads or after a failed load. */
    public int getPageCount() {
        return pageCount;
    }

    /** True while no document is loaded. */
    public boolean isRecycled() {
        return recycled;
    }

    /** Forgets the loaded document. */
    public void recycle() {
        pageCount = 0;
        recycled = true;
    }

    private void load(DocumentSource source) {
        recycle();
        int pages;
        try {
            pages = PdfPageCounter.countPages(source.readDocument(getContext()));
        } catch (Exception e) {
            Log.e(TAG, "load pdf error", e);
            return;
        }
        pageCount = pages;
        recycled = false;
    }

    /** Collects the options of one load. */
    public class Configurator {

        private final DocumentSource documentSource;

        private Configurator(DocumentSource documentSource) {
            this.documentSource = documentSource;
        }

        public void load() {
            PDFView.this.load(documentSource);
        }
    }
}
