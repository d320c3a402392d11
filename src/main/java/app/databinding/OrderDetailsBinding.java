/*
 * Base binding for the order-details screen, holding 13 final references: the two action buttons,
 * three containers, the shipment list, two text views, view-binding holders for the payment,
 * purchase, shipping and header sections, and the toolbar's data binding. A subclass finds and
 * wraps the views; this class only stores them.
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

public abstract class OrderDetailsBinding extends ViewDataBinding {
    public final AppCompatButton btnTrackOrder;

    public final AppCompatButton btnViewCreditNote;

    public final ConstraintLayout clPurchase;

    /**
     * Built with PaymentMethodBinding.bind() by the subclass and null when the payment view is
     * absent; layoutPurchase, layoutShippingDetails and tvHeader follow the same rule.
     */
    public final PaymentMethodBinding layoutPayment;

    public final ExpansionItemViews layoutPurchase;

    public final AddressItemBinding layoutShippingDetails;

    public final LinearLayout llRoot;

    public final ConstraintLayout orderItem;

    public final RecyclerView rvShipmentStatus;

    /**
     * The one child data binding; the subclass registers it as contained and forwards invalidation
     * and execution to it.
     */
    public final ToolbarBaseBinding2 toolbar;

    public final TextView tvCopyNumber;

    /**
     * A ProgressBinding built from the header view, or null if that view is absent.
     */
    public final ProgressBinding tvHeader;

    public final TextView tvReturnId;

    /**
     * Stores every argument unchanged; nullable holders stay null here.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, AppCompatButton btnTrackOrder, AppCompatButton btnViewCreditNote, ConstraintLayout clPurchase, PaymentMethodBinding layoutPayment, ExpansionItemViews layoutPurchase, AddressItemBinding layoutShippingDetails, LinearLayout llRoot, ConstraintLayout orderItem, RecyclerView rvShipmentStatus, ToolbarBaseBinding2 toolbar, TextView tvCopyNumber, ProgressBinding tvHeader, TextView tvReturnId) {
        // One observed local field is declared, so OrderDetailsBindingImpl2's invalidateAll() sets its flags
        // to 2, leaving bit 0 unset.
        super(_bindingComponent, _root, 1);
        this.btnTrackOrder = btnTrackOrder;
        this.btnViewCreditNote = btnViewCreditNote;
        this.clPurchase = clPurchase;
        this.layoutPayment = layoutPayment;
        this.layoutPurchase = layoutPurchase;
        this.layoutShippingDetails = layoutShippingDetails;
        this.llRoot = llRoot;
        this.orderItem = orderItem;
        this.rvShipmentStatus = rvShipmentStatus;
        this.toolbar = toolbar;
        this.tvCopyNumber = tvCopyNumber;
        this.tvHeader = tvHeader;
        this.tvReturnId = tvReturnId;
    }
}
