/*
 * Holder for info-style payment rows; the adapter finds child views by id on each bind.
 */
package app.bag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TamaraInfoViewHolder extends RecyclerView.ViewHolder {
    public TamaraInfoViewHolder(View view) {
        super(view);
    }
}
