/*
 * RecyclerView holder that keeps only the given view, with no extra fields or binding.
 */
package app.review;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewOrderItemViewHolder extends RecyclerView.ViewHolder {
    public ReviewOrderItemViewHolder(View view) {
        super(view);
    }
}
