/*
 * Wraps a RecyclerView row view with no extra fields or behaviour.
 */
package app.address.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public AddressViewHolder(View view) {
        super(view);
    }
}
