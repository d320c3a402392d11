package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galletra.mandp.R;
import com.google.android.material.tabs.TabLayout;

public final class MyOrdersBinding extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        // Slot 1 holds the toolbar view, and the toolbar_order layout included in it is bound into
        // slot 2. The ids fill slots 3 and 4, for 5 slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
                1,
                new String[]{"toolbar_order"},
                new int[]{2},
                new int[]{R.layout.toolbar_order});

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tabs_my_orders, 3);
        viewIdToIndex.put(R.id.viewpager_myorders, 4);

    }

    public MyOrdersBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 5, includedLayouts, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private MyOrdersBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        super(component, anchor,
                (TabLayout) bindings[3],
                (ToolbarBaseBinding2) bindings[2],
                (ViewPager2) bindings[4]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((Toolbar) bindings[1]).setTag(null);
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
        // Own flags are cleared first, then the included toolbar binding's executePendingBindings() is called.
        toolbar.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any nonzero value marks a rebind as pending.
            dirtyFlags = 2;
        }
        // The included binding is invalidated before the rebind request, so both are dirty when
        // the rebind runs.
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
