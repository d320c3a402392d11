/*
 * Generic RecyclerView holder base for basket rows, parameterized by the row's item type.
 */
package app.bag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BasketItemViewHolder<T> extends RecyclerView.ViewHolder {
    public BasketItemViewHolder(View view) {
        super(view);
    }
}
