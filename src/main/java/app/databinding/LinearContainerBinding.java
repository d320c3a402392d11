/*
 * Binding for a layout whose root is a LinearLayout, with no includes, no views mapped by id and
 * no expressions. Its dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

/**
 * Simple layout that only contains a single layout.
 */
public final class LinearContainerBinding extends SingleLayoutBaseBinding {

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public LinearContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for a single slot with no include or id tables, so slot 0, the
        // root, is the only view it returns.
        super(bindingComponent, view, (LinearLayout) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
