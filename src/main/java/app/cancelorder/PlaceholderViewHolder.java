/*
 * Holds an item view for a RecyclerView row and adds no child lookups or behaviour of its own.
 */
package app.cancelorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
