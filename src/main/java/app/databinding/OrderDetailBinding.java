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

import layouts.GuestLoginOptionsBinding;

public final class OrderDetailBinding extends OrderDetailsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // 17 slots. toolbar_order is included under slot 1 at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.a(1, new int[]{7}, new int[]{R.layout.toolbar_order}, new String[]{"toolbar_order"});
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
        super(bindingComponent, root, (AppCompatButton) bindings[15], (AppCompatButton) bindings[14], (AppCompatButton) bindings[16], (ConstraintLayout) bindings[2], bindings[4] != null ? GuestLoginOptionsBinding.bind((View) bindings[4]) : null, bindings[6] != null ? ExpansionItemViews.bind((View) bindings[6]) : null, bindings[5] != null ? PaymentMethodBinding.bind((View) bindings[5]) : null, (LinearLayout) bindings[3], (ConstraintLayout) bindings[1], (RecyclerView) bindings[13], (ToolbarBaseBinding2) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12]);
        mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.detailsLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // The toolbar learns its parent before r() is first called.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        r();
    }

    @Override
    public final void r() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is reset before this binding's own u() call.
        toolbar.r();
        u();
    }

    @Override
    public final void m() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clearing flags here also runs n() on the toolbar, so both sides are cleared together.
        toolbar.n();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags or the toolbar's p() reports work.
        return toolbar.p();
    }

}
