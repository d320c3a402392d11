/*
 * Binds the credit note screen, whose toolbar is a separately bound included layout. The public
 * constructor maps 18 slots using both the id table and the include table. The private one passes
 * the views and the child toolbar binding to the base class, then links the child with
 * setContainedBinding. Pending checks, invalidation and execution each act on this binding's flag
 * and then on the toolbar's, so the child's state is part of every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

import progress.ProgressBinding;

public final class CreditNoteBinding extends CreditNoteBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        // The view in slot 1 contains the toolbar_order include, whose binding lands in slot 6; 18
        // is the size of the array mapBindings allocates.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(
                1,
                new String[]{"toolbar_order"},
                new int[]{6},
                new int[]{R.layout.toolbar_order});

        // Slots 0 to 3 have no id entry and are filled from the layout's binding tags; the ids
        // fill slots 4, 5 and 7 to 17.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_header, 4);
        viewIdToIndex.put(R.id.layout_purchase, 5);
        viewIdToIndex.put(R.id.nestedScroll, 7);
        viewIdToIndex.put(R.id.tv_sub_total, 8);
        viewIdToIndex.put(R.id.tv_sub_total_amount, 9);
        viewIdToIndex.put(R.id.separator_sub_total, 10);
        viewIdToIndex.put(R.id.tv_shipping_cost, 11);
        viewIdToIndex.put(R.id.tv_shipping_cost_amount, 12);
        viewIdToIndex.put(R.id.separator, 13);
        viewIdToIndex.put(R.id.tv_total_refund, 14);
        viewIdToIndex.put(R.id.tv_total_refund_amount, 15);
        viewIdToIndex.put(R.id.separator_total, 16);
        viewIdToIndex.put(R.id.btn_view_credit_note, 17);

    }

    public CreditNoteBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 18, includedLayouts, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private CreditNoteBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        // Slots 4 and 5 are wrapped by their bind helpers only when a view was found; the text
        // views come from slots 12, 9 and 15, in that order.
        super(component, anchor,
                (AppCompatButton) bindings[17],
                (ConstraintLayout) bindings[2],

                bindings[5] != null ?
                        ExpansionItemViews.bindWithTextItems((View) bindings[5]) : null,
                (LinearLayout) bindings[3],
                (ConstraintLayout) bindings[1],

                (ToolbarBaseBinding2) bindings[6],

                bindings[4] != null ?
                        ProgressBinding.bind((View) bindings[4]) : null,
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[15]);

        // Clears the layout tags on the container views, which are only needed while views are
        // being mapped.
        this.creditNoteLayout.setTag(null);
        this.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbarLayout.setTag(null);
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
        // Reached only when this binding's flag is zero, so the result is true if either this
        // binding or the toolbar has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared before the toolbar binding's executeBindingsOn() runs.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding dirty; the toolbar is invalidated too, so both
            // are rebound on the next pass.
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
