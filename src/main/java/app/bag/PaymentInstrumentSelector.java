/*
 * Zero-argument action, bound to one payment instrument and the bag fragment, that removes that
 * instrument from the current basket. When invoked it needs both the instrument's id and a stored
 * basket id. If either is null it does nothing; otherwise it launches a RemoveGiftCardCoroutine on
 * the basket view model. It always returns Unit, so the caller learns nothing of the outcome.
 */
package app.bag;

import com.galletra.mandp.domain.model.basket.PaymentInstrument;
import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.home.BasketViewModel;

import app.di.AppPreferences;
import app.basket.RemoveGiftCardCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentInstrumentSelector extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ PaymentInstrument $instrument;
    public final /* synthetic */ BagFragment this$0;

    public PaymentInstrumentSelector(PaymentInstrument paymentInstrument, BagFragment bagFragment) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.$instrument = paymentInstrument;
        this.this$0 = bagFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        String payment_instrument_id = this.$instrument.getPayment_instrument_id();
        if (payment_instrument_id != null) {
            String basketId = AppPreferences.getBasketId();
            if (basketId != null) {
                BagFragment bagFragment = this.this$0;
                BasketViewModel basketViewModel = bagFragment.getBasketViewModel();
                // launch returns at once; the removal runs in the view model's scope, not the
                // fragment's.
                BuildersKt.launch(basketViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveGiftCardCoroutine(basketViewModel, basketId, payment_instrument_id));
            }
        }
        return Unit.INSTANCE;
    }
}
