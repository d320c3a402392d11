/*
 * RecyclerView holder that only wraps the given item view, adding no binding or state.
 */
package app.review;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
