/*
 * A bare RecyclerView holder that only wraps the row view it is given.
 */
package app.deliveryoptions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder extends RecyclerView.ViewHolder {
    public EmptyHolder(View view) {
        super(view);
    }
}
