/*
 * Plain RecyclerView holder for a quantity row; the adapter looks up its text view on every bind.
 */
package app.cancelorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class QuantityViewHolder extends RecyclerView.ViewHolder {

    public QuantityViewHolder(View view) {
        super(view);
    }
}
