/*
 * Holder for type 0 payment rows; it keeps only the inflated view, which the adapter searches by
 * id.
 */
package app.bag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TamaraBagViewHolder extends RecyclerView.ViewHolder {
    public TamaraBagViewHolder(View view) {
        super(view);
    }
}
