/*
 * Stand-in for the PDF view of android-pdf-viewer, whose renderer is native Android code that
 * cannot run here: told when a document cannot be opened.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
