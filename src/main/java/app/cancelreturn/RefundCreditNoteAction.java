/*
 * Opens the credit-note PDF for the return shown on the return item detail screen. It builds a
 * Bundle with the URL from getCreditnote_url under arg_pdf and the credit_note title under
 * arg_pdf_text, then navigates to the PDF screen. The fragment's mOrderDetails and navController
 * must be assigned, or invoke throws.
 */
package app.cancelreturn;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.returns.RefundResult;
import com.galletra.mandp.presentation.view.cancelorder.ReturnItemDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefundCreditNoteAction extends Lambda implements Function0 {
    public final ReturnItemDetailsFragment this$0;

    public RefundCreditNoteAction(ReturnItemDetailsFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // Two slots: the URL pair in the first and the title pair in the second.
        Pair[] pairs = new Pair[2];
        String pdfKey = this.this$0.getString(R.string.arg_pdf);
        RefundResult orderDetails = this.this$0.mOrderDetails;
        // The details are checked first, so a missing mOrderDetails throws before the title
        // resources are read.
        if (orderDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrderDetails");
            throw null;
        }

        String creditNoteUrl;
        // Any exception from the getter is printed and turned into a null URL, and navigation
        // still goes ahead.
        try {
            creditNoteUrl = orderDetails.getCreditnote_url();
        } catch (Exception e) {
            e.printStackTrace();
            creditNoteUrl = null;
        }

        pairs[0] = new Pair<>(pdfKey, creditNoteUrl);
        // These keys are string resources, so the PDF screen must read its arguments with the same
        // resources.
        String textKey = this.this$0.getString(R.string.arg_pdf_text);
        String creditNote = this.this$0.getString(R.string.credit_note);
        pairs[1] = new Pair<>(textKey, creditNote);
        Bundle bundle = BundleKt.bundleOf(pairs);
        NavController navController = this.this$0.navController;
        // The controller is checked after the Bundle is built.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigate(R.id.action_returnItemDetailsFragment_to_pdfFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
