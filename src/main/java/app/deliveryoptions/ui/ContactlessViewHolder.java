/*
 * Holder for the contactless-delivery row; the adapter wires its checkbox to the bound model on
 * each bind.
 */
package app.deliveryoptions.ui;

import android.view.View;

import com.galletra.mandp.core.BaseViewHolder;
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

public final class ContactlessViewHolder extends BaseViewHolder<DeliveryOptionsModel> {

    public ContactlessViewHolder(View view) {
        super(view);
    }
}
