/*
 * Plain RecyclerView holder that only wraps its item view and holds no state.
 */
package app.payment.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WalletItemViewHolder extends RecyclerView.ViewHolder {
	public WalletItemViewHolder(View view) {
		super(view);
	}
}
