/*
 * Handles a Boolean result; on true it records COD_OTP_VERIFICATION as the fragment's payment
 * method and marks the selection as verified. In the adapter's list it then flags the first entry
 * whose view type is 4 as verified and selected, and redraws the whole list. A false result
 * changes nothing.
 */
package app.payment.actions;

import app.usecase.BasketUseCase;

import com.galletra.mandp.domain.model.basket.paymentmethods.ApplicablePaymentMethod;
import com.galletra.mandp.presentation.view.payment.PaymentMethodEnum;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class CodVerificationHandler extends Lambda implements Function1 {
    public final PaymentMethodsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentMethodsFragment paymentMethodsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // A null result throws here rather than being treated as false.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            paymentMethodsFragment.paymentMethodEnum = PaymentMethodEnum.COD_OTP_VERIFICATION;
            paymentMethodsFragment.isSelectedVerified = true;
            // Both reads of the adapter field throw if it was never assigned, so this handler must
            // only run after the fragment has set up its adapter.
            PaymentMethodsAdapter paymentMethodsAdapter = paymentMethodsFragment.paymentMethodsAdapter;
            if (paymentMethodsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentMethodsAdapter");
                throw null;
            }
            BasketUseCase basketUseCase = paymentMethodsFragment.getBasketViewModel().basketUseCase;
            PaymentMethodsAdapter paymentMethodsAdapter2 = paymentMethodsFragment.paymentMethodsAdapter;
            if (paymentMethodsAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentMethodsAdapter");
                throw null;
            }
            List<ApplicablePaymentMethod> list = paymentMethodsAdapter2.paymentMethods;
            basketUseCase.getClass();
            Intrinsics.checkNotNullParameter(list, "data");
            ApplicablePaymentMethod applicablePaymentMethod = null;
            // Linear search that stops at the first match; if no entry has view type 4, nothing is
            // flagged, but the list is still reassigned and redrawn.
            Iterator<ApplicablePaymentMethod> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((ApplicablePaymentMethod) next).getViewType() == 4) {
                    applicablePaymentMethod = (ApplicablePaymentMethod) next;
                    break;
                }
            }
            ApplicablePaymentMethod applicablePaymentMethod2 = applicablePaymentMethod;
            if (applicablePaymentMethod2 != null) {
                applicablePaymentMethod2.setVerifiedCustomer(true);
                applicablePaymentMethod2.setSelected(true);
            }
            // The list is the one just read from the same adapter field, so the assignment keeps
            // the same reference, and notifyDataSetChanged redraws every row to show the new
            // flags.
            paymentMethodsAdapter.paymentMethods = list;
            paymentMethodsAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public CodVerificationHandler(PaymentMethodsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
