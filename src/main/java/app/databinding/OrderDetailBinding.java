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
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

import progress.ProgressBinding;

public final class OrderDetailBinding extends OrderDetailsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // 17 slots. toolbar_order is included under slot 1 at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"toolbar_order"}, new int[]{7}, new int[]{R.layout.toolbar_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_login_options, 4);
        sViewsWithIds.put(R.id.layout_payment_method, 5);
        sViewsWithIds.put(R.id.layout_payment_details, 6);
        sViewsWithIds.put(R.id.nestedScroll, 8);
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.tv_order_no, 10);
        sViewsWithIds.put(R.id.tv_creation_date, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.rv_shipment_status, 13);
        sViewsWithIds.put(R.id.btn_order_invoice, 14);
        sViewsWithIds.put(R.id.btn_cancel_order, 15);
        sViewsWithIds.put(R.id.btn_return_order, 16);
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: cancel is 15, invoice 14 and
        // return 16. Sub-bindings for slots 4, 6 and 5 are built only when their view exists, and
        // null otherwise.
        super(bindingComponent, root, (AppCompatButton) bindings[15], (AppCompatButton) bindings[14], (AppCompatButton) bindings[16], (ConstraintLayout) bindings[2], bindings[4] != null ? ProgressBinding.bind((View) bindings[4]) : null, bindings[6] != null ? ExpansionItemViews.bind((View) bindings[6]) : null, bindings[5] != null ? PaymentMethodBinding.bind((View) bindings[5]) : null, (LinearLayout) bindings[3], (ConstraintLayout) bindings[1], (RecyclerView) bindings[13], (ToolbarBaseBinding2) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12]);
        mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.layout2.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.layout3.setTag(null);
        // The toolbar learns its parent before invalidateAll() is first called.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is reset before this binding's own requestRebind() call.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clearing flags here also runs executePendingBindings() on the toolbar, so both sides are cleared together.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags or the toolbar's hasPendingBindings() reports work.
        return toolbar.hasPendingBindings();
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
