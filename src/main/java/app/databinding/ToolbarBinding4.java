/*
 * Binds a toolbar layout whose root is an AppBarLayout: mapBindings fills five slots, the app bar
 * plus two image views and a text view go to ToolbarBaseBinding2, and the dirty-flag methods keep
 * the usual invalidate, check and execute cycle with no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding4 extends ToolbarBaseBinding2 {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 0 is the root AppBarLayout, so the mapped IDs start at slot 1.
        VIEW_ID_MAP.put(R.id.toolBar, 1);
        VIEW_ID_MAP.put(R.id.toolbar_back_button, 2);
        VIEW_ID_MAP.put(R.id.toolbar_title, 3);
        VIEW_ID_MAP.put(R.id.toolbar_help, 4);
    }

    /**
     * Starts at -1 so the binding counts as dirty until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBinding4(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, VIEW_ID_MAP);
        AppBarLayout appBar = (AppBarLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The base constructor takes the views as back button (slot 2), help (slot 4), then title
        // (slot 3), not in slot order.
        super(bindingComponent, root, appBar, (ImageView) bindings[2], (ImageView) bindings[4],
                (TextView) bindings[3]);
        appBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value set here; any non-zero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
