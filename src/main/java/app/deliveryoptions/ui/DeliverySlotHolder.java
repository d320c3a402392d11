/*
 * Plain holder for a slot row; DeliverySlotAdapter casts every holder it binds to this type.
 */
package app.deliveryoptions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DeliverySlotHolder extends RecyclerView.ViewHolder {

    public DeliverySlotHolder(View view) {
        super(view);
    }
}
