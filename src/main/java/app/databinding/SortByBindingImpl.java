package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

/**
 * Binds the sort-by sheet with five slots and no includes, so executeBindings(), hasPendingBindings() and invalidateAll() touch only
 * dirtyFlags.
 */
public final class SortByBindingImpl extends SortBottomSheetBinding  {

    public static final SparseIntArray viewIds;
    static {
        // Each number is the index the constructor reads the view from; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewTop, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvDone, 3);
        viewIds.put(R.id.rvSortBy, 4);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() sets it to 1, and only executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public SortByBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private SortByBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered on the root only after the superclass fields are set; then invalidateAll() marks the
        // binding pending.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
