/*
 * Row holder for delivery options that keeps the inflated view, through BaseViewHolder, together
 * with the adapter that created it.
 */
package app.delivery.ui;

import android.view.View;

import com.galletra.mandp.core.BaseViewHolder;
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

public final class DeliveryOptionsViewHolder extends BaseViewHolder<DeliveryOptionsModel> {
    public final DeliveryOptionsAdapter adapter;

    public DeliveryOptionsViewHolder(View itemView, DeliveryOptionsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
