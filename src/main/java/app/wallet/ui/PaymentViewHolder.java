/*
 * Plain RecyclerView holder that only wraps the given row view.
 */
package app.wallet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public PaymentViewHolder(View view) {
        super(view);
    }
}
