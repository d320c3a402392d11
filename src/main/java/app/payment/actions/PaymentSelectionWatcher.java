/*
 * Text watcher that, after each edit, moves the fragment away from any list selection. The method
 * becomes ADD_CARD when the stored payload's card has an expiration month, and STORED_CARD
 * otherwise. It then deselects the first selected entry in the adapter's list, redraws that row
 * and enables the review button. The before-change and on-change callbacks do nothing.
 */
package app.payment.actions;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.usecase.BasketUseCase;

import com.galletra.mandp.domain.model.basket.paymentmethods.ApplicablePaymentMethod;
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentCard;
import com.galletra.mandp.presentation.view.payment.PaymentMethodEnum;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class PaymentSelectionWatcher implements TextWatcher {
	public final PaymentMethodsFragment fragment;

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		PaymentMethodsFragment paymentMethodsFragment = this.fragment;
		// reviewOrderPayload is dereferenced without a check, so it must be set before any text
		// change reaches this watcher.
		PaymentCard payment_card = paymentMethodsFragment.reviewOrderPayload.getPayment_card();
		Unit unit = null;
		if (!(payment_card == null || payment_card.getExpiration_month() == null ? false : true)) {
			payment_card = null;
		}
		if (payment_card != null) {
			paymentMethodsFragment.paymentMethodEnum = PaymentMethodEnum.ADD_CARD;
			unit = Unit.INSTANCE;
		}
		if (unit == null) {
			paymentMethodsFragment.paymentMethodEnum = PaymentMethodEnum.STORED_CARD;
		}
		BasketUseCase basketUseCase = paymentMethodsFragment.getBasketViewModel().basketUseCase;
		PaymentMethodsAdapter paymentMethodsAdapter = paymentMethodsFragment.paymentMethodsAdapter;
		if (paymentMethodsAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("paymentMethodsAdapter");
			throw null;
		}
		List<ApplicablePaymentMethod> list = paymentMethodsAdapter.paymentMethods;
		basketUseCase.getClass();
		Intrinsics.checkNotNullParameter(list, "data");
		Iterator<ApplicablePaymentMethod> it = list.iterator();
		// i tracks the position; when no entry is selected, the loop resets it to 0, so row 0 is
		// redrawn anyway. Example: with the selection at index 2, the loop exits with i = 2 and
		// only that entry is cleared.
		int i = 0;
		while (true) {
			if (!it.hasNext()) {
				i = 0;
				break;
			}
			int nextIndex = i + 1;
			ApplicablePaymentMethod next = it.next();
			if (next.isSelected()) {
				next.setSelected(false);
				break;
			}
			i = nextIndex;
		}
		RecyclerView.Adapter adapter = paymentMethodsFragment.paymentMethodsAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("paymentMethodsAdapter");
			throw null;
		}
		adapter.notifyItemChanged(i);
		paymentMethodsFragment.setReviewButtonEnabled(true);
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	public PaymentSelectionWatcher(PaymentMethodsFragment paymentMethodsFragment) {
		this.fragment = paymentMethodsFragment;
	}
}
