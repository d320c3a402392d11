/*
 * Plain holder for an address row; AddressAdapter looks up the child views through itemView on
 * every bind.
 */
package app.orders.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddressReturnViewHolder extends RecyclerView.ViewHolder {

    public AddressReturnViewHolder(View view) {
        super(view);
    }
}
