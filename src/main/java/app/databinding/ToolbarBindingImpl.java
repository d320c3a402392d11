/*
 * Binds the toolbar layout from four slots: the AppBarLayout root in slot 0 and the toolbar, back
 * button and title by ID in slots 1 to 3. As a leaf binding with no variables or children, its
 * only state is dirtyFlags, set to 1 by invalidateAll(), cleared by executeBindings() and tested
 * by hasPendingBindings(); a parent that holds a ToolbarBinding reaches these through its own
 * invalidateAll(), hasPendingBindings() and executeBindingsOn().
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

public final class ToolbarBindingImpl extends ToolbarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.toolbar_back_button, 2);
        VIEW_IDS.put(R.id.toolbar_title, 3);
    }

    public long dirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent component, View root) {
        // null because the toolbar layout includes no other layouts.
        Object[] boundViews = ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS);
        AppBarLayout appBar = (AppBarLayout) boundViews[0];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ImageView backButton = (ImageView) boundViews[2];
        TextView titleText = (TextView) boundViews[3];
        super(component, root, appBar, backButton, titleText);
        // appBar is slot 0, the root, so this removes the root's binding tag.
        appBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind(), so a parent asking hasPendingBindings()
            // sees this toolbar as pending until its pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
