package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import progress.ProgressBinding;

/**
 * Base binding for fragment_cancel_order_item_details: the order header, the purchased items
 * section, the refund totals and the button that opens the credit note, under the order toolbar.
 */
public abstract class CreditNoteBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnViewCreditNote;
    public final ConstraintLayout creditNoteLayout; // not "root": Kotlin callers read binding.root as the layout root (getRoot())
    public final ExpansionItemViews productsSection;
    public final LinearLayout contentLayout;
    public final ConstraintLayout toolbarLayout;
    public final ToolbarBaseBinding2 toolbar;
    public final ProgressBinding orderInfo;
    public final TextView shippingFee;
    public final TextView subTotal;
    public final TextView refundAmount;

    public CreditNoteBaseBinding(Object _bindingComponent, View _root, AppCompatButton btnViewCreditNote,
            ConstraintLayout root, ExpansionItemViews productsSection, LinearLayout contentLayout,
            ConstraintLayout toolbarLayout, ToolbarBaseBinding2 toolbar, ProgressBinding orderInfo,
            TextView shippingFee, TextView subTotal, TextView refundAmount) {
        super(_bindingComponent, _root, 1);
        this.btnViewCreditNote = btnViewCreditNote;
        this.creditNoteLayout = root;
        this.productsSection = productsSection;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.orderInfo = orderInfo;
        this.shippingFee = shippingFee;
        this.subTotal = subTotal;
        this.refundAmount = refundAmount;
    }
}
