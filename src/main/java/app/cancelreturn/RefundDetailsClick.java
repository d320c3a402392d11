/*
 * Handles a tap on a return row. It puts the RefundResult in a Bundle under ARG_RETURN_DETAILS and
 * navigates from the cancel/return main screen to the return item detail screen. The fragment's
 * navController must be assigned, or invoke throws.
 */
package app.cancelreturn;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.returns.RefundResult;
import com.galletra.mandp.presentation.view.cancelorder.ReturnDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefundDetailsClick extends Lambda implements Function1 {
    public final ReturnDetailsFragment this$0;

    public RefundDetailsClick(ReturnDetailsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument type other than RefundResult throws ClassCastException.
        RefundResult result = (RefundResult) o;
        Bundle bundle = BundleKt.bundleOf(new Pair<>("ARG_RETURN_DETAILS", result));
        NavController navController = this.this$0.navController;
        // An unassigned controller throws before navigation.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigate(R.id.action_cancelReturnMainFragment_to_returnItemDetailsFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
