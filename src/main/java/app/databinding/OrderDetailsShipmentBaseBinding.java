/*
 * Holds the views of a store's detail screen for a data-binding subclass, which supplies every
 * view and the included toolbar's binding. The constructor only stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_store_details: a store's location, opening hours and WhatsApp
 * number, the returns option and the button that opens the store on the map, under the included
 * toolbar.
 */
public abstract class OrderDetailsShipmentBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnStoreMapDetails;
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbarBinding;
    /**
     * The opening hours label and value are separate views, as are the WhatsApp label and value,
     * so text set on one leaves the other unchanged.
     */
    public final TextView tvHours;
    public final TextView tvHoursValue;
    public final TextView tvLocation;
    public final TextView tvReturnsOption;
    public final TextView tvWhatsapp;
    public final TextView tvWhatsappValue;

    public OrderDetailsShipmentBaseBinding(Object _bindingComponent, View _root,
            AppCompatButton btnStoreMapDetails, ConstraintLayout rootView, ToolbarBinding toolbarBinding,
            TextView tvHours, TextView tvHoursValue, TextView tvLocation, TextView tvReturnsOption,
            TextView tvWhatsapp, TextView tvWhatsappValue) {
        // Reserves one slot for an observable local field tracked by the subclass.
        super(_bindingComponent, _root, 1);
        this.btnStoreMapDetails = btnStoreMapDetails;
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.tvHours = tvHours;
        this.tvHoursValue = tvHoursValue;
        this.tvLocation = tvLocation;
        this.tvReturnsOption = tvReturnsOption;
        this.tvWhatsapp = tvWhatsapp;
        this.tvWhatsappValue = tvWhatsappValue;
    }
}
