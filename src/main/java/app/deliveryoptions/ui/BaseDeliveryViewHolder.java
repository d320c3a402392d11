/*
 * Plain RecyclerView holder that only passes its item view to the superclass.
 */
package app.deliveryoptions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseDeliveryViewHolder extends RecyclerView.ViewHolder {

    public BaseDeliveryViewHolder(View view) {
        super(view);
    }
}
