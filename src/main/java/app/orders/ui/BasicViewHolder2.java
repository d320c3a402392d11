/*
 * Bare holder that wraps an inflated row view and caches no child views.
 */
package app.orders.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicViewHolder2 extends RecyclerView.ViewHolder {

    public BasicViewHolder2(View view) {
        super(view);
    }
}
