/*
 * Stand-in for the PDF view of android-pdf-viewer (com.github.barteksc.pdfviewer), whose
 * renderer (pdfium) is native Android code that cannot run here. load() checks that the file can
 * be read as a PDF (it starts with "%PDF") and then shows a plain line "PDF: <name>, N bytes";
 * otherwise it calls the error listener. No page is drawn.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends RelativeLayout {

    private final TextView textView;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public void load() {
            byte[] head = new byte[4];
            try (InputStream in = new FileInputStream(file)) {
                if (in.read(head) != 4 || !"%PDF".equals(new String(head, StandardCharsets.US_ASCII))) {
                    throw new IOException("not a PDF file: " + file);
                }
                textView.setText("PDF: " + file.getName() + ", " + file.length() + " bytes");
            } catch (IOException e) {
                textView.setText("");
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
            }
        }
    }
}
