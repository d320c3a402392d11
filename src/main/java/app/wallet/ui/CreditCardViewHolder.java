/*
 * Plain RecyclerView holder for a card row that PaymentInstrumentAdapter creates and binds.
 */
package app.wallet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CreditCardViewHolder extends RecyclerView.ViewHolder {
    public CreditCardViewHolder(View view) {
        super(view);
    }
}
