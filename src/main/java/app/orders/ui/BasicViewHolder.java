/*
 * RecyclerView holder that only keeps the row view passed to it.
 */
package app.orders.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicViewHolder extends RecyclerView.ViewHolder {
    public BasicViewHolder(View view) {
        super(view);
    }
}
