/*
 * RecyclerView holder that only wraps the given item view, with no binding logic.
 */
package app.review;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
