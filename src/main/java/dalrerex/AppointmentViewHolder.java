/*
 * Holds one inflated appointment row view for the appointments list adapter.
 */
package dalrerex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
    public AppointmentViewHolder(final View view) {
        super(view);
    }
}
