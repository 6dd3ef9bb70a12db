// Stand-in for the PDF viewer com.github.barteksc.pdfviewer (com.github.mhiew:android-pdf-viewer renders through native pdfium, which does not load on the JVM): only the members this app calls; it reads the document and counts its pages, it draws nothing.
package com.github.barteksc.pdfviewer.listener;

/** Hears that a document could not be read. */
public interface OnErrorListener {

    void onError(Throwable t);
}
