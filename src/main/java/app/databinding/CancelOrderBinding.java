package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

/**
 * Binding for the cancel-order layout. Views are found by slot index, so each cast in the
 * constructor has to match the slot numbers set up in the static block.
 */
public final class CancelOrderBinding extends BaseOrderCancelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit flags of the bindings that still have to run.
    public long dirtyFlags = -1L;

    static {
        // Nine slots in total. Slot 0 is the root and slot 1 holds the included toolbar layout,
        // which goes in slot 2. Slots 3 to 8 come from view ids.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"toolbar_order"}, new int[]{2}, new int[]{R.layout.toolbar_order});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.nestedScroll, 3);
        VIEWS_WITH_IDS.put(R.id.tv_cancel_text_1, 4);
        VIEWS_WITH_IDS.put(R.id.tv_cancel_text_2, 5);
        VIEWS_WITH_IDS.put(R.id.rv_cancel_items, 6);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 7);
        VIEWS_WITH_IDS.put(R.id.tv_returns_option, 8);
    }

    public CancelOrderBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the array from INCLUDES and VIEWS_WITH_IDS. A slot number changed in
        // one place must be changed in the other.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private CancelOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[7], (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (ToolbarBaseBinding2) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // The included toolbar may be absent, so it is only linked back to this binding when it
        // exists.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Stores this binding on the root view so it can be found from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every pending flag before the toolbar call. This binding's own state is reset
            // first.
            this.dirtyFlags = 0L;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding's flags are set or the included toolbar reports
            // pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with just the value 2. The toolbar is reset
            // before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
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
