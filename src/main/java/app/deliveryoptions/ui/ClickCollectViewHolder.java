/*
 * Holder for click-and-collect rows; the adapter finds and fills its views by id on each bind.
 */
package app.deliveryoptions.ui;

import android.view.View;

import com.galletra.mandp.core.BaseViewHolder;
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

public final class ClickCollectViewHolder extends BaseViewHolder<DeliveryOptionsModel> {

    public ClickCollectViewHolder(View view) {
        super(view);
    }
}
