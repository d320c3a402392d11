package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

/**
 * Binding for the store credit screen. Slot 0 is the coordinator root, slot 1 the toolbar
 * container and slot 2 the included toolbar layout. Slots 3 to 7 come from the ids below, giving 8
 * slots.
 */
public final class CustomStoreCreditBinding extends ProfileListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
                1,
                new String[]{"toolbar_custom_innerlayout"},
                new int[]{2},
                new int[]{R.layout.toolbar_custom_innerlayout});

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.group, 3);
        viewIdToIndex.put(R.id.avilableamt_static, 4);
        viewIdToIndex.put(R.id.avilable_amt, 5);
        viewIdToIndex.put(R.id.toolbar_separator, 6);
        viewIdToIndex.put(R.id.rv_store_credit, 7);

    }

    public CustomStoreCreditBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 8, includedLayouts, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private CustomStoreCreditBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        // Slots 4 and 6 are mapped but not passed to the base constructor.
        super(component, anchor,
                (TextView) bindings[5],
                (Group) bindings[3],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[7],
                (CoordinatorLayout) bindings[0],
                (ToolbarBinding) bindings[2]);

        // Tags are cleared on both container views, not only the root.
        this.container.setTag(null);
        this.coordinator.setTag(null);
        // Link the included toolbar binding back to this binding
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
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
        // Pending if either this binding or the included toolbar binding has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared before the toolbar binding's executePendingBindings() runs.
        toolbar.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets its own flag, invalidates the included binding, then requests one rebind.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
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
