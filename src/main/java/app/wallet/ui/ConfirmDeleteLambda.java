/*
 * Deletes the captured payment instrument through the CreditDebitCardFragment's
 * CustomerProfileViewModel, then dismisses the captured AlertDialog. The instrument, dialog and
 * fragment are fixed at construction, and invoke takes no arguments and returns Unit.
 */
package app.wallet.ui;

import android.app.AlertDialog;

import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument;
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel;
import com.galletra.mandp.presentation.view.home.account.wallet.CreditDebitCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteLambda extends Lambda implements Function0 {
    public final AlertDialog $dialog;
    public final PaymentInstrument $instrument;
    public final CreditDebitCardFragment this$0;

    public ConfirmDeleteLambda(PaymentInstrument paymentInstrument, AlertDialog alertDialog, CreditDebitCardFragment creditDebitCardFragment) {
        super(0);
        this.$instrument = paymentInstrument;
        this.$dialog = alertDialog;
        this.this$0 = creditDebitCardFragment;
    }

    public final Object invoke() {
        String payment_instrument_id = this.$instrument.getPayment_instrument_id();
        // An instrument without an id has nothing to pass to deleteCard, so the view model is
        // skipped but the dialog still closes.
        if (payment_instrument_id != null) {
            CreditDebitCardFragment creditDebitCardFragment = this.this$0;
            CustomerProfileViewModel viewModel = creditDebitCardFragment.getViewModel();
            // The view model deletes this card's instrument from the customer's saved cards.
            viewModel.deleteCard(payment_instrument_id);
        }
        // Runs whether or not a delete was requested, so the dialog never stays open after invoke.
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
