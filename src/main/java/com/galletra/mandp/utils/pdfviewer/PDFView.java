/*
 * Renders every page of a PDF up front with the platform PdfRenderer, as bitmaps inside a
 * LinearLayout that is this ScrollView's only child. fromFile returns a Configurator that collects
 * options; nothing is drawn until load runs. load applies the swipe flag, clears earlier pages,
 * renders each page in turn and, once layout has run, scrolls to defaultPage. Configurator is an
 * inner class, so load writes this view's swipeEnabled and pages directly.
 */
package com.galletra.mandp.utils.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

/**
 * Shows the pages of a PDF file one under the other, each drawn to the view's width. Built with
 * fromFile(file)...load(); a page that cannot be drawn is reported to the onPageError listener.
 */
public class PDFView extends ScrollView {
    /**
     * Holds one ImageView per rendered page; load empties it before each reload.
     */
    private final LinearLayout pages;
    /**
     * Read by both touch overrides; false makes the view ignore touches, so it cannot be scrolled.
     */
    private boolean swipeEnabled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swipe is off, touches are neither intercepted nor consumed, so they pass on.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    /** Reports a page that could not be opened or drawn. */
    public interface OnPageErrorListener {
        void onPageError(int page, Throwable t);
    }

    public final class Configurator {
        private final File file;
        private String password;
        private int defaultPage;
        private boolean enableSwipe = true;
        /**
         * Only switches the LinearLayout's orientation in load.
         */
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** Kept for the caller's form; the platform renderer opens only files without a password. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Kept for the caller's form; pages are drawn at the view's width and not zoomed. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        public void load() {
            swipeEnabled = enableSwipe;
            // Clearing first means a second load replaces the pages instead of appending to them.
            pages.removeAllViews();
            pages.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            // Before layout getWidth is 0, so the screen width is used instead.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int page = 0;
            // The descriptor and renderer are closed when the block ends; the bitmaps already made
            // stay in their ImageViews.
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                for (; page < renderer.getPageCount(); page++) {
                    // Each page is closed before the next opens, since PdfRenderer allows only one
                    // open page at a time.
                    try (PdfRenderer.Page pdfPage = renderer.openPage(page)) {
                        // Keeps the page's aspect ratio: width 1080 and a 612×792 page give
                        // 1080*792/612 = 1397 by integer division; both max(1, …) guards prevent a
                        // zero size or division by zero.
                        int height = Math.max(1, width * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // Starting from white means areas the page leaves unpainted show as paper
                        // rather than transparent.
                        bitmap.eraseColor(Color.WHITE);
                        pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        pages.addView(image);
                    }
                }
            } catch (Exception e) {
                // Any failure stops the load and reports the page index reached, which is 0 if the
                // file itself could not be opened; pages already added stay visible.
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError(page, e);
                }
                // Returning here also skips the scroll to defaultPage.
                return;
            }
            final int target = defaultPage;
            // Posted so it runs after layout, when each page's top is known; a defaultPage past
            // the last page is ignored.
            post(() -> {
                if (target < pages.getChildCount()) {
                    scrollTo(0, pages.getChildAt(target).getTop());
                }
            });
        }
    }
}
