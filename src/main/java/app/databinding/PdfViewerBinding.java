/*
 * Exposes a PDF viewer screen's coordinator layout, PDFView and nested toolbar binding as final
 * fields filled by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.utils.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final PDFView pdfView;
    public final ToolbarBinding toolbarBinding;

    public PdfViewerBinding(Object _bindingComponent,
            View _root,
            CoordinatorLayout coordinatorLayout,
            PDFView pdfView,
            ToolbarBinding toolbarBinding) {
        // The 1 reserves one local field slot in ViewDataBinding; none is registered here.
        super(_bindingComponent, _root, 1);
        this.coordinatorLayout = coordinatorLayout;
        this.pdfView = pdfView;
        this.toolbarBinding = toolbarBinding;
    }
}
