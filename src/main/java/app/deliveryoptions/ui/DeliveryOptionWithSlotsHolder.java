/*
 * Row holder that DeliverySubOptionsAdapter builds for every sub-option whose view type is not 8.
 */
package app.deliveryoptions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DeliveryOptionWithSlotsHolder extends RecyclerView.ViewHolder {

    public DeliveryOptionWithSlotsHolder(View view) {
        super(view);
    }
}
