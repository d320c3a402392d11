/*
 * Concrete app-bar binding. A 3-slot mapBindings pass yields the AppBarLayout root and, by id, the
 * Toolbar and the title, which go to ToolbarBinding2. Its single flag word follows the same
 * locking as the screen bindings, but it has no contained binding to forward calls to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBindingImpl2 extends ToolbarBinding2 {
    /**
     * Ids map to slot 1 (toolBar) and slot 2 (toolbar_title); slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.toolbar_title, 2);
    }

    public ToolbarBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // The includes table is null because only the root and the two id-mapped slots are filled.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[1];
        super(bindingComponent, view, appBarLayout, (TextView) bindings[2]);
        // -1 sets every bit, so the binding starts dirty; invalidateAll() then narrows it to 0x1.
        this.dirtyFlags = -1;

        // Clears the tag on the app bar that mapping used to find it.
        this.appBar.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty with bit 0x1; hasPendingBindings() reports true until
            // executeBindings() zeroes the flags.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
