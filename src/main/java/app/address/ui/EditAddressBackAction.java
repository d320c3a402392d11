/*
 * Returns from the edit-address screen by popping its back stack when invoked as a no-argument
 * Kotlin function. The NavController is read from the held fragment only when invoke runs.
 */
package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Calls navController.popBackStack() with no arguments and returns Unit.INSTANCE. A null navController ends in Intrinsics.throwUninitializedPropertyAccessException,
 * then throw null.
 */
public final class EditAddressBackAction extends Lambda implements Function0 {
    /**
     * Only navController is read from it.
     */
    public final EditAddressFragment fragment;

    public EditAddressBackAction(EditAddressFragment editAddressFragment) {
        // Arity 0 for the Lambda base.
        super(0);
        this.fragment = editAddressFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = fragment.navController;
        if (navController != null) {
            // The pop result is discarded; with nothing to pop it returns false and invoke still
            // returns Unit.
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
