/*
 * Shows a bottom sheet that lists the customer's saved payment instruments. It proceeds only when
 * the customer profile view model already holds an instruments response with non-null data, and
 * otherwise does nothing. It inflates a fresh sheet layout into the fragment's existing
 * saved-cards dialog and wires the close icon and a dismiss listener. It then attaches a vertical
 * LinearLayoutManager and a new PaymentInstrumentAdapter to the rv_cards list, hands that adapter
 * the data and shows the dialog. The dialog field is read again before each use and throws if the
 * fragment never assigned it.
 */
package app.payment.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickActionRouter;
import app.callbacks.DismissActionRouter;
import app.wallet.ui.PaymentInstrumentAdapter;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument;
import com.galletra.mandp.domain.model.customerProfile.paymentinstruments.PaymentInstrumentsResponse;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SavedCardsSheetShower extends Lambda implements Function0 {
    public final PaymentMethodsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentMethodsFragment paymentMethodsFragment = this.fragment;
        // Only the value already in the LiveData is used; nothing new is requested, so a null
        // value skips the sheet entirely.
        PaymentInstrumentsResponse paymentInstrumentsResponse = paymentMethodsFragment.getCustomerProfileViewModel().getPaymentInstrumentsLiveData().getValue();
        if (paymentInstrumentsResponse != null) {
            paymentMethodsFragment.getCustomerProfileViewModel().customerProfileUseCase.getClass();
            List<PaymentInstrument> data = paymentInstrumentsResponse.getData();
            if (data != null) {
                // A new view is inflated on every call and replaces the dialog's previous content,
                // so repeated calls do not stack views.
                View view = paymentMethodsFragment.getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_stored_cards, null);
                BottomSheetDialog bottomSheetDialog = paymentMethodsFragment.mSavedCardsBottomSheetDialog;
                if (bottomSheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSavedCardsBottomSheetDialog");
                    throw null;
                }
                bottomSheetDialog.setContentView(view);
                ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new ClickActionRouter(paymentMethodsFragment, 5));
                Dialog dialog = paymentMethodsFragment.mSavedCardsBottomSheetDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSavedCardsBottomSheetDialog");
                    throw null;
                }
                dialog.setOnDismissListener(new DismissActionRouter(2));
                AppCompatDialog appCompatDialog = paymentMethodsFragment.mSavedCardsBottomSheetDialog;
                if (appCompatDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSavedCardsBottomSheetDialog");
                    throw null;
                }
                // rv_cards is looked up through the dialog, which finds it only because
                // setContentView above has already installed the inflated view.
                RecyclerView recyclerView = (RecyclerView) appCompatDialog.findViewById(R.id.rv_cards);
                // If the list view is missing, the layout manager and the adapter are skipped, but
                // the dialog is still shown.
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(paymentMethodsFragment.requireContext()));
                }
                PaymentInstrumentAdapter paymentInstrumentAdapter = new PaymentInstrumentAdapter(paymentMethodsFragment, true);
                AppCompatDialog appCompatDialog2 = paymentMethodsFragment.mSavedCardsBottomSheetDialog;
                if (appCompatDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSavedCardsBottomSheetDialog");
                    throw null;
                }
                RecyclerView recyclerView2 = (RecyclerView) appCompatDialog2.findViewById(R.id.rv_cards);
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(paymentInstrumentAdapter);
                }
                // The adapter gets the data after it is attached, and notifyDataSetChanged makes
                // the list draw the new items.
                paymentInstrumentAdapter.instruments = data;
                paymentInstrumentAdapter.notifyDataSetChanged();
                Dialog dialog2 = paymentMethodsFragment.mSavedCardsBottomSheetDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSavedCardsBottomSheetDialog");
                    throw null;
                }
                dialog2.show();
            }
        }
        return Unit.INSTANCE;
    }

    public SavedCardsSheetShower(PaymentMethodsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
