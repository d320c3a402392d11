/*
 * No-argument action on the order details screen that opens the invoice in the PDF screen. It
 * requires the fragment's invoiceUrl and navController to be set, and each missing one throws
 * before navigation happens.
 */
package app.orders.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenInvoicePdfAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    @Override
    public final Object invoke() {
        OrderDetailsFragment fragment = this.fragment;
        String invoiceUrl = fragment.invoiceUrl;
        // Checked before the Bundle is built, so a missing URL fails even when navController is
        // missing too.
        if (invoiceUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("invoiceUrl");
            throw null;
        }
        // Two arguments: the invoice URL under the arg_pdf key and the localized order_invoice
        // text under arg_pdf_text, with both keys read from string resources.
        Pair[] args = {new Pair(fragment.getString(R.string.arg_pdf), invoiceUrl), new Pair(fragment.getString(R.string.arg_pdf_text), fragment.getString(R.string.order_invoice))};
        Bundle bundle = BundleKt.bundleOf(args);
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigate(R.id.action_orderDetailsFragment_to_pdfFragment, bundle, null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public OpenInvoicePdfAction(OrderDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
