/*
 * Pops the top destination off DalreRexDetailsFragment's NavController back stack when invoked, so
 * the details screen returns to the previous one.
 */
package dalrerex;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.dalrerex.DalreRexDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final DalreRexDetailsFragment fragment;

    public NavigateBackAction(final DalreRexDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final NavController navController = this.fragment.navController;
        // If the fragment has not yet assigned navController, this throws
        // UninitializedPropertyAccessException.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
