// Stand-in for the PDF viewer com.github.barteksc.pdfviewer (com.github.mhiew:android-pdf-viewer renders through native pdfium, which does not load on the JVM): only the members this app calls; it reads the document and counts its pages, it draws nothing.
package com.github.barteksc.pdfviewer.listener;

/** Hears that a document was read. */
public interface OnLoadCompleteListener {

    /** nbPages: the number of pages of the document. */
    void loadComplete(int nbPages);
}
