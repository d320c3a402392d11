/*
 * Holder for the standard delivery row, which DeliverySubOptionsAdapter builds for view type 8.
 */
package app.deliveryoptions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StandardDeliveryOptionHolder extends RecyclerView.ViewHolder {

    public StandardDeliveryOptionHolder(View view) {
        super(view);
    }
}
