package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

/**
 * Binds the PDF screen to 5 view slots. Slot 2 is the toolbar include, and slots 3 and 4 are found
 * by id.
 */
public final class PdfViewBindingImpl extends PdfViewerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must equal the mapBindings count and exceed the highest slot, 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] toolbarIncludes = {"toolbar_custom_innerlayout"};
        sIncludes.setIncludes(1, toolbarIncludes, new int[]{2}, new int[]{R.layout.toolbar_custom_innerlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_separator, 3);
        // Slot 4 is cast to PDFView in the constructor, so this id must stay on that view.
        sViewsWithIds.put(R.id.pdf_view, 4);
    }

    public PdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.galletra.mandp.utils.pdfviewer.PDFView) bindings[4]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Flags are cleared before the include runs, so changes made during the pass stay visible.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 only, so mDirtyFlags is 2 until the first pass.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
