/*
 * Holds the views of the order details screen for a data-binding subclass, which passes every
 * plain view and every included layout's binding into the constructor. Included sections such as
 * the toolbar, payment method, shipping address and store pickup arrive as their own binding
 * objects, so callers reach their inner views through those objects and not through this class.
 * The constructor only stores the references, and every field is final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

/**
 * Base binding for fragment_order_details: the order header, the shipment status list, the
 * delivery, store pickup, shipping, payment and purchase sections, and the track, invoice, cancel
 * and return buttons, under the order toolbar.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    public final AppCompatButton btnCancelOrder;
    public final AppCompatButton btnOrderInvoice;
    public final AppCompatButton btnReturnOrder;
    public final AppCompatButton btnTrackOrder;
    public final ConstraintLayout layout;
    /**
     * Typed as ProgressBinding but held under the name guestLoginOptions; callers must use this
     * name to reach it.
     */
    public final ProgressBinding guestLoginOptions;
    public final RowViews2 layoutDeliveryDetails;
    /**
     * layoutPaymentDetails and layoutPurchase share the ExpansionItemViews type, so each must be
     * reached by its own name, and passing them in swapped order would still compile.
     */
    public final ExpansionItemViews layoutPaymentDetails;
    public final PaymentMethodBinding layoutPaymentMethod;
    public final ExpansionItemViews layoutPurchase;
    public final AddressItemBinding layoutShippingDetails;
    public final StorePickupBinding layoutStorePickup;
    public final LinearLayout layout2;
    public final ConstraintLayout layout3;
    /**
     * The shipment status rows depend on whatever adapter a caller sets on this list; nothing in
     * this binding sets one.
     */
    public final RecyclerView rvShipmentStatus;
    public final ToolbarBaseBinding2 toolbar;
    public final TextView tvCreationDate;
    public final TextView tvOrderNo;
    public final TextView tvStaticOrders;
    public final TextView tvStatus;

    public FragmentOrderDetailsBinding(Object _bindingComponent, View _root, AppCompatButton btnCancelOrder,
            AppCompatButton btnOrderInvoice, AppCompatButton btnReturnOrder, AppCompatButton btnTrackOrder,
            ConstraintLayout layout, ProgressBinding guestLoginOptions, RowViews2 layoutDeliveryDetails,
            ExpansionItemViews layoutPaymentDetails, PaymentMethodBinding layoutPaymentMethod,
            ExpansionItemViews layoutPurchase, AddressItemBinding layoutShippingDetails,
            StorePickupBinding layoutStorePickup, LinearLayout layout2, ConstraintLayout layout3,
            RecyclerView rvShipmentStatus, ToolbarBaseBinding2 toolbar, TextView tvCreationDate,
            TextView tvOrderNo, TextView tvStaticOrders, TextView tvStatus) {
        // The 1 reserves one slot for an observable local field tracked by the subclass; a
        // subclass that observes more fields needs a larger count here.
        super(_bindingComponent, _root, 1);
        this.btnCancelOrder = btnCancelOrder;
        this.btnOrderInvoice = btnOrderInvoice;
        this.btnReturnOrder = btnReturnOrder;
        this.btnTrackOrder = btnTrackOrder;
        this.layout = layout;
        this.guestLoginOptions = guestLoginOptions;
        this.layoutDeliveryDetails = layoutDeliveryDetails;
        this.layoutPaymentDetails = layoutPaymentDetails;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.layoutPurchase = layoutPurchase;
        this.layoutShippingDetails = layoutShippingDetails;
        this.layoutStorePickup = layoutStorePickup;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.rvShipmentStatus = rvShipmentStatus;
        this.toolbar = toolbar;
        this.tvCreationDate = tvCreationDate;
        this.tvOrderNo = tvOrderNo;
        this.tvStaticOrders = tvStaticOrders;
        this.tvStatus = tvStatus;
    }
}
