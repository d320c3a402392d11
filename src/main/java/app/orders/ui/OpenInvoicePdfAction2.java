/*
 * Opens the PDF screen from the order shipment details screen, showing the fragment's invoice URL.
 * It returns Unit as a Kotlin no-argument function.
 */
package app.orders.ui;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class OpenInvoicePdfAction2 extends Lambda implements Function0 {

    public final OrderDetailsShipmentFragment fragment;

    public OpenInvoicePdfAction2(OrderDetailsShipmentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Two pairs: the PDF argument gets invoiceUrl, and the PDF text argument gets the order
        // invoice string. Both keys are string resources, so the receiving screen must read the
        // same resources.
        Bundle bundle = BundleKt.bundleOf(new Pair<>(this.fragment.getString(R.string.arg_pdf), this.fragment.invoiceUrl), new Pair<>(this.fragment.getString(R.string.arg_pdf_text), this.fragment.getString(R.string.order_invoice)));
        NavController navController = this.fragment.navController;
        navController.navigate(R.id.action_orderDetailsShipmentFragment_to_pdfFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
