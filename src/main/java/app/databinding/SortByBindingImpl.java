package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.galletra.mandp.R;

/**
 * Binds the sort-by sheet with five slots and no includes, so m(), p() and r() touch only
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
     * Starts with all bits set. The constructor's r() sets it to 1, and only m() clears it.
     */
    public long dirtyFlags = -1L;

    public SortByBindingImpl(@NonNull final b_2 bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 5, null, viewIds));
    }
    private SortByBindingImpl(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered on the root only after the superclass fields are set; then r() marks the
        // binding pending.
        root.setTag(R.id.dataBinding, this);
        r();
    }

    @Override
    public final void m() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        u();
    }

}
