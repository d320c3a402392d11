/*
 * Binds a notification badge layout made of a FrameLayout root holding one count TextView. The
 * constructor maps the two slots, hands the TextView to PriceBaseBinding, clears the root's tag
 * and marks the binding dirty. Since no variables or observable fields are bound, executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class NotificationBadgeBindingImpl extends PriceBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 is the root and slot 1 is the badge count text.
        viewsWithIds.put(R.id.tv_notification_badge_count, 1);
    }

    public NotificationBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This layout has no includes, so null takes the place of an include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NotificationBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1]);
        // -1 sets every dirty bit until invalidateAll() at the end narrows it to 1.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout)bindings[0];
        // Clears the tag that was used to find the root during mapping.
        frameLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This binding has no child bindings, so hasPendingBindings() depends on this field alone.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here triggers a rebind.
        return false;
    }
}
