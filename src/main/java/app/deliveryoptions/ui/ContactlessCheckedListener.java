/*
 * Reacts to the contactless checkbox by first writing the new state into one delivery option model
 * and then passing the same state to the owning adapter's selection listener, so the listener sees
 * an already updated model.
 */
package app.deliveryoptions.ui;

import android.widget.CompoundButton;

import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;
import kotlin.jvm.internal.Intrinsics;

public final class ContactlessCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final DeliveryOptionsModel deliveryOption;

    public final DeliveryOptionsAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DeliveryOptionsModel deliveryOptionsModel = this.deliveryOption;
        // Both fields are checked for null on every call, and a null one throws before the model
        // changes.
        Intrinsics.checkNotNullParameter(deliveryOptionsModel, "$deliveryOption");
        DeliveryOptionsAdapter deliveryOptionsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(deliveryOptionsAdapter, "this$0");
        deliveryOptionsModel.setContactlessDeliveryStatus(isChecked);
        deliveryOptionsAdapter.listener.onSelectionChanged(isChecked);
    }

    public ContactlessCheckedListener(DeliveryOptionsModel deliveryOptionsModel, DeliveryOptionsAdapter deliveryOptionsAdapter) {
        this.deliveryOption = deliveryOptionsModel;
        this.adapter = deliveryOptionsAdapter;
    }
}
