package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

import androidx.viewbinding.ViewBindings;

public final class CreditDebitBindingImpl extends CreditDebitBinding {

    /**
     * Six slots, matching the mapBindings call below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 3 named here is the same slot later cast to ToolbarBinding.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"toolbar_custom_innerlayout"}, new int[]{3}, new int[]{R.layout.toolbar_custom_innerlayout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cl_empty_layout, 2);
        VIEW_IDS.put(R.id.toolbar_separator, 4);
        VIEW_IDS.put(R.id.rv_credit_debit, 5);
    }

    public long dirtyFlags = -1L;

    public CreditDebitBindingImpl(DataBindingComponent component, View root) {
        Object[] boundViews = ViewDataBinding.mapBindings(component, root, 6, INCLUDED_LAYOUTS, VIEW_IDS);
        View emptyLayoutRoot = (View) boundViews[2];
        LayoutHolder emptyLayout = null;
        // The empty-state layout is optional: with slot 2 null, emptyState stays null and nothing
        // throws. When the layout is present, both its image and its title are required.
        if (emptyLayoutRoot != null) {
            ConstraintLayout layoutRoot = (ConstraintLayout) emptyLayoutRoot;
            // missingId always names the view being checked next, so the error reports the first
            // one not found. For example, if the image is found but the title is not, the error
            // names tv_credit_debit_title.
            int missingId = R.id.iv_creditdebit;
            if ((ImageView) ViewBindings.findChildViewById(emptyLayoutRoot, R.id.iv_creditdebit) != null) {
                missingId = R.id.tv_credit_debit_title;
                if ((TextView) ViewBindings.findChildViewById(emptyLayoutRoot, R.id.tv_credit_debit_title) != null) {
                    emptyLayout = new LayoutHolder(layoutRoot);
                }
            }
            if (emptyLayout == null) {
                String missingResourceName = emptyLayoutRoot.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
            }
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
        RecyclerView creditDebitList = (RecyclerView) boundViews[5];
        ToolbarBinding toolbar = (ToolbarBinding) boundViews[3];
        View toolbarSeparator = (View) boundViews[4];
        super(component, root, emptyLayout, coordinatorLayout, creditDebitList, toolbar);
        this.root.setTag(null);
        ((ConstraintLayout) boundViews[1]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        // The slot is null when the include was not found, so the toolbar's m is only set when it
        // exists.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Local pending flags answer first. Otherwise the result comes from the included toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. Bit 0 is left for the one local field that CreditDebitBinding declares.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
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
