/*
 * Zero-argument callback run when the user confirms leaving the cancel screen from a bottom sheet:
 * it dismisses the sheet, resets the fragment's selections and pops the back stack.
 */
package app.cancelorder;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.cancel.CancelFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomSheetDialog dialog;
    public final CancelFragment fragment;

    /**
     * The dialog closes first. Selections are then cleared before navController.popBackStack() runs, so the
     * fragment is reset before leaving.
     */
    public final Unit invoke() {
        this.dialog.dismiss();
        int defaultIndex = CancelFragment.defaultIndex;
        this.fragment.clearSelections();
        NavController navController = this.fragment.navController;
        // navController is a late-initialised property; if the fragment has not set it,
        // UninitializedPropertyAccessException is thrown after the dialog is already dismissed and
        // the selections cleared.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.popBackStack();
        return Unit.INSTANCE;
    }

    public ConfirmCancelAction(CancelFragment fragment, BottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
