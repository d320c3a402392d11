/*
 * Handles a tap on a cancelled-order row. It puts the tapped CancelResult in a Bundle under
 * ARG_CANCEL_DETAILS and navigates from the cancel/return main screen to the cancelled-order
 * detail screen. The fragment's navController must be assigned before any tap, or invoke throws.
 */
package app.cancelreturn;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.canceldetails.CancelResult;
import com.galletra.mandp.presentation.view.cancelorder.CancelOrderDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelOrderClick extends Lambda implements Function1 {
    public final CancelOrderDetailsFragment this$0;

    public CancelOrderClick(CancelOrderDetailsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a CancelResult; any other type throws ClassCastException here.
        CancelResult result = (CancelResult) o;
        Bundle bundle = BundleKt.bundleOf(new Pair<>("ARG_CANCEL_DETAILS", result));
        NavController navController = this.this$0.navController;
        // An unassigned navController throws UninitializedPropertyAccessException, so no
        // navigation happens.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigate(R.id.action_cancelReturnMainFragment_to_cancelOrderItemDetailsFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
