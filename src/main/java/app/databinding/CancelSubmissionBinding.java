package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_cancellation_submission: the confirmation text, the customer care
 * contacts and the button back to the orders, under the included toolbar.
 */
public abstract class CancelSubmissionBinding extends ViewDataBinding {
    public final AppCompatButton btnBackToOrders;
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    public final TextView tvCustomerCarePhoneNo;
    public final TextView tvCustomerCareWhatsapp;

    public CancelSubmissionBinding(Object _bindingComponent, View _root, AppCompatButton btnBackToOrders,
            ToolbarBinding toolbar, TextView titleText, TextView tvCustomerCarePhoneNo,
            TextView tvCustomerCareWhatsapp) {
        super(_bindingComponent, _root, 1);
        this.btnBackToOrders = btnBackToOrders;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.tvCustomerCarePhoneNo = tvCustomerCarePhoneNo;
        this.tvCustomerCareWhatsapp = tvCustomerCareWhatsapp;
    }
}
