/*
 * Zero-argument callback for leaving the cancel screen when no dialog is involved: it clears the
 * fragment's selections and pops one entry off the navigation back stack.
 */
package app.cancelorder;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.cancel.CancelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final CancelFragment fragment;

    public final Unit invoke() {
        int defaultIndex = CancelFragment.defaultIndex;
        // Same clear-then-navController.popBackStack() order as ConfirmCancelAction, but with no dialog to
        // dismiss.
        this.fragment.clearSelections();
        NavController navController = this.fragment.navController;
        // If navController was never set, UninitializedPropertyAccessException is thrown, but only
        // after the selections have already been cleared.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.popBackStack();
        return Unit.INSTANCE;
    }

    public NavigateBackAction(CancelFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
