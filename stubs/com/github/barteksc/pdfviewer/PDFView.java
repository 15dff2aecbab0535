// Stand-in for the PDF viewer's view: its native renderer cannot load here, so it opens the file with
// Apache PDFBox to learn the page count and check the password, and reports through the listeners.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.IOException;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class PDFView extends View {
    private int pageCount;
    private int currentPage;
    private OnLoadCompleteListener loadCompleteListener;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Jumps to page (clamped to the document) and reports it to the page-change listener of the last load. */
    public void jumpTo(int page, boolean withAnimation) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        pageChangeListener.onPageChanged(currentPage, pageCount);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public final class Configurator {
        private final File file;
        private String password;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener l) {
            this.onLoad = l;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener l) {
            this.onPageChange = l;
            return this;
        }

        /** Page fit policy, swipe, scroll handle and antialiasing: no renderer here, so they have no effect. */
        public Configurator h(String fitPolicy) {
            return this;
        }

        public Configurator a(boolean swipe) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator onError(OnErrorListener l) {
            this.onError = l;
            return this;
        }

        public Configurator b(boolean antialiasing) {
            return this;
        }

        /**
         * Loads synchronously: on success shows page 0, then reports load complete;
         * a wrong password or unreadable file goes to the error listener.
         */
        public void load() {
            int count;
            try (PDDocument document = PDDocument.load(file, password)) {
                count = document.getNumberOfPages();
            } catch (InvalidPasswordException ex) {
                onError.onError(new PdfPasswordException(ex.getMessage()));
                return;
            } catch (IOException ex) {
                onError.onError(ex);
                return;
            }
            pageCount = count;
            loadCompleteListener = onLoad;
            pageChangeListener = onPageChange;
            jumpTo(0, false);
            onLoad.loadComplete(count);
        }
    }
}
