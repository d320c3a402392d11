package app.delivery.ui;

import android.view.View;

import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "separate items" / "wrap items together" button of a gift row: switches the row between
 * one message per product and one shared message, then rebinds the row so onBindViewHolder resets
 * the products and the button text for the new mode.
 */
public final class SeparateItemsClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final DeliveryOptionsViewHolder holder;
    public final View itemView;
    public final DeliveryOptionsModel item;

    public SeparateItemsClickListener(DeliveryOptionsViewHolder holder, View itemView, DeliveryOptionsModel item) {
        super(0);
        this.holder = holder;
        this.itemView = itemView;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        item.setSeparateItems(!item.isSeparateItems());
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            holder.adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
