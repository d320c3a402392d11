package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

import progress.ProgressBinding;

public final class OrderDetailsBindingImpl2 extends OrderDetailsBinding {

    /**
     * Eighteen slots (0 to 17), matching mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 8 named here is the slot later cast to ToolbarBaseBinding2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"toolbar_order"}, new int[]{8}, new int[]{R.layout.toolbar_order});
        VIEW_IDS = new SparseIntArray();
        // Slots 0 to 3 are not listed: those views are found by binding tag, and their tags are
        // cleared after construction. Slot 8 is the toolbar include.
        VIEW_IDS.put(R.id.tv_header, 4);
        VIEW_IDS.put(R.id.layout_purchase, 5);
        VIEW_IDS.put(R.id.layout_shipping_details, 6);
        VIEW_IDS.put(R.id.layout_payment_method, 7);
        VIEW_IDS.put(R.id.nestedScroll, 9);
        VIEW_IDS.put(R.id.tv_id, 10);
        VIEW_IDS.put(R.id.tv_return_id, 11);
        VIEW_IDS.put(R.id.tv_copy_number, 12);
        VIEW_IDS.put(R.id.viewUnderLineDescription_copy, 13);
        VIEW_IDS.put(R.id.rv_shipment_status, 14);
        VIEW_IDS.put(R.id.btn_track_order, 15);
        VIEW_IDS.put(R.id.viewUnderLineDescription, 16);
        VIEW_IDS.put(R.id.btn_view_credit_note, 17);
    }

    public long dirtyFlags = -1L;

    public OrderDetailsBindingImpl2(DataBindingComponent component, View root) {
        Object[] boundViews = ViewDataBinding.mapBindings(component, root, 18, INCLUDED_LAYOUTS, VIEW_IDS);
        AppCompatButton trackOrderButton = (AppCompatButton) boundViews[15];
        AppCompatButton viewCreditNoteButton = (AppCompatButton) boundViews[17];
        ConstraintLayout clPurchase = (ConstraintLayout) boundViews[2];
        View paymentLayoutRoot = (View) boundViews[7];
        PaymentMethodBinding layoutPayment = null;
        // The nested layouts at slots 7, 5, 6 and 4 are bound only when their root view exists.
        // Otherwise the field stays null, and readers must allow for that.
        if (paymentLayoutRoot != null) {
            PaymentMethodBinding boundPayment = PaymentMethodBinding.bind(paymentLayoutRoot);
            layoutPayment = boundPayment;
        }
        View purchaseLayoutRoot = (View) boundViews[5];
        ExpansionItemViews layoutPurchase = null;
        if (purchaseLayoutRoot != null) {
            // The purchase section is bound with bindWithTextItems, not a plain bind.
            ExpansionItemViews boundPurchase = ExpansionItemViews.bindWithTextItems(purchaseLayoutRoot);
            layoutPurchase = boundPurchase;
        }
        View shippingLayoutRoot = (View) boundViews[6];
        AddressItemBinding layoutShippingDetails = null;
        if (shippingLayoutRoot != null) {
            AddressItemBinding boundShipping = AddressItemBinding.bind(shippingLayoutRoot);
            layoutShippingDetails = boundShipping;
        }
        LinearLayout llRoot = (LinearLayout) boundViews[3];
        NestedScrollView nestedScroll = (NestedScrollView) boundViews[9];
        ConstraintLayout orderItem = (ConstraintLayout) boundViews[1];
        RecyclerView rvShipmentStatus = (RecyclerView) boundViews[14];
        ToolbarBaseBinding2 toolbar = (ToolbarBaseBinding2) boundViews[8];
        TextView tvCopyNumber = (TextView) boundViews[12];
        View headerRoot = (View) boundViews[4];
        ProgressBinding tvHeader = null;
        if (headerRoot != null) {
            ProgressBinding boundHeader = ProgressBinding.bind(headerRoot);
            tvHeader = boundHeader;
        }
        TextView tvId = (TextView) boundViews[10];
        TextView tvReturnId = (TextView) boundViews[11];
        View viewUnderLineDescription = (View) boundViews[16];
        View viewUnderLineDescriptionCopy = (View) boundViews[13];
        // Arguments are positional and must follow OrderDetailsBinding's constructor order.
        // tvHeader here is the ProgressBinding built from slot 4.
        super(component, root, trackOrderButton, viewCreditNoteButton, clPurchase, layoutPayment, layoutPurchase, layoutShippingDetails, llRoot, orderItem, rvShipmentStatus, toolbar, tvCopyNumber, tvHeader, tvReturnId);
        // Clears the binding tags on the four tag-located views: slots 2, 3, 0 and 1.
        clPurchase.setTag(null);
        llRoot.setTag(null);
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        orderItem.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        // The slot is null when the include is absent, so m is only assigned when the toolbar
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
        // Local flags are cleared first, then executePendingBindings() is called on the toolbar.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending local flags win. Otherwise the included toolbar's hasPendingBindings() decides.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. Bit 0 is left for the one local field declared in OrderDetailsBinding.
            this.dirtyFlags = 2L;
        }
        // The toolbar's invalidateAll() runs before this binding's requestRebind().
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
