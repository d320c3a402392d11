/*
 * Plain RecyclerView holder for one cancellation reason row; CancelReasonAdapter looks up the
 * row's child views again on each bind.
 */
package app.cancelorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {

    public ReasonViewHolder(View itemView) {
        super(itemView);
    }
}
