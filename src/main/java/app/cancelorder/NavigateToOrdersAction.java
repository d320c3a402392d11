/*
 * Callback on the cancellation submission screen that pops the navigation back stack down to the
 * orders main destination.
 */
package app.cancelorder;

import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.cancel.CancellationSubmissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToOrdersAction extends Lambda<Unit> implements Function0<Unit> {
    public final CancellationSubmissionFragment fragment;

    public final Unit invoke() {
        NavController navController = this.fragment.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        // inclusive is false, so the entries above myOrdersMainFragment are removed and that
        // destination stays as the visible screen; if it is not on the stack, nothing is popped.
        navController.popBackStack(R.id.myOrdersMainFragment, false);
        return Unit.INSTANCE;
    }

    public NavigateToOrdersAction(CancellationSubmissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
