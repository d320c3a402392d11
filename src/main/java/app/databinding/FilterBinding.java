/*
 * Binds the filter sheet layout. Eight slots are mapped by id, and the private constructor casts
 * six of them into the base class's fields, tags the root and binds slot 1 with ProgressBinding.
 * The binding keeps only a dirty flag, with no variables or observed fields.
 */
package app.databinding;

import com.galletra.mandp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import progress.ProgressBinding;

public final class FilterBinding extends FilterBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {

        // Slot 0 is the root CoordinatorLayout, and slot 1 has no id entry, so only the layout's
        // binding tag can fill it; appbar in slot 2 is mapped but not passed to the base class.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appbar, 2);
        viewIdToIndex.put(R.id.ivBack, 3);
        viewIdToIndex.put(R.id.tvTitle, 4);
        viewIdToIndex.put(R.id.tvClearAll, 5);
        viewIdToIndex.put(R.id.rvFilter, 6);
        viewIdToIndex.put(R.id.btViewItems, 7);

    }

    public FilterBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 8, null, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private FilterBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        // The base constructor takes views in field order, so slots are passed as 7, 0, 3, 6, 5,
        // 4.
        super(component, anchor,
                (AppCompatButton) bindings[7],
                (CoordinatorLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);

        this.root.setTag(null);
        // Slot 1 stays null when the layout lacks that tagged view, so it is bound only when
        // present, and the result is not kept.
        if (bindings[1] != null) {
            ProgressBinding.bind((View) bindings[1]);
        }
        anchor.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
