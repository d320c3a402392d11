/*
 * Leaves the return item detail screen by popping its fragment's navigation back stack. invoke
 * throws UninitializedPropertyAccessException if navController was never assigned.
 */
package app.cancelreturn;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.cancelorder.ReturnItemDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReturnPopBackAction extends Lambda implements Function0 {
    public final ReturnItemDetailsFragment this$0;

    public ReturnPopBackAction(ReturnItemDetailsFragment fragment) {
        // Arity 0: the action takes no arguments.
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
