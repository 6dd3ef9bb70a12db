// Stand-in for the PDF viewer com.github.barteksc.pdfviewer (com.github.mhiew:android-pdf-viewer renders through native pdfium, which does not load on the JVM): only the members this app calls; it reads the document and counts its pages, it draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.source.FileSource;

import java.io.File;

/**
 * The view a document is loaded into: fromSource(..) / fromFile(..), then the Configurator's
 * load(). Loading reads the document, checks that it is a PDF and counts its pages; the count is
 * kept (getPageCount) and reported to onLoad, a failure to onError (or the log when no onError is
 * set). Loading happens at once on the calling thread.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private int pageCount = 0;
    private boolean recycled = true;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromSource(DocumentSource docSource) {
        return new Configurator(docSource);
    }

    public Configurator fromFile(File file) {
        return new Configurator(new FileSource(file));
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

    private void load(DocumentSource source, OnLoadCompleteListener onLoad, OnErrorListener onError) {
        recycle();
        int pages;
        try {
            pages = PdfPageCounter.countPages(source.readDocument(getContext()));
        } catch (Exception e) {
            if (onError != null) {
                onError.onError(e);
            } else {
                Log.e(TAG, "load pdf error", e);
            }
            return;
        }
        pageCount = pages;
        recycled = false;
        if (onLoad != null) onLoad.loadComplete(pages);
    }

    /** Collects the options of one load. */
    public class Configurator {

        private final DocumentSource documentSource;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(DocumentSource documentSource) {
            this.documentSource = documentSource;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            PDFView.this.load(documentSource, onLoadCompleteListener, onErrorListener);
        }
    }
}
