/*
 * View holder typed to DeliveryOptionsModel through BaseViewHolder; it only passes the row view to
 * the base constructor.
 */
package app.deliveryoptions.ui;

import android.view.View;

import com.galletra.mandp.core.BaseViewHolder;
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

public final class DeliveryOptionsModelHolder extends BaseViewHolder<DeliveryOptionsModel> {
    public DeliveryOptionsModelHolder(View view) {
        super(view);
    }
}
