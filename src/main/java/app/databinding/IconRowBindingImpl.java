/*
 * Concrete binding for the icon row. It finds the row's views by id, hands the root and three of
 * the mapped views to IconRowBinding, and tracks only a dirty flag because the row binds no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

public final class IconRowBindingImpl extends IconRowBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivIcon, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvDescription, 3);
        viewIds.put(R.id.ivArrow, 4);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() sets it to 1, and executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public IconRowBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // Five slots: 0 holds the root, and 1 to 4 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private IconRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is mapped but never passed on, so that view has no field on the binding.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Here this.root is the ConstraintLayout field the superclass set from slot 0, while the
        // bare root on the next line is the View parameter.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the first pass is scheduled as soon as the
        // binding exists.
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
        // Returning false means no change to an observed field ever triggers a rebind.
        return false;
    }
}
