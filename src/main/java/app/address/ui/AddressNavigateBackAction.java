package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.AddressFragment;

import k1.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Calls navController.p() with no arguments and returns Unit.INSTANCE. A null navController ends in Intrinsics.throwUninitializedPropertyAccessException,
 * then throw null.
 */
public final class AddressNavigateBackAction extends Lambda implements Function0 {
    public final AddressFragment fragment;

    public AddressNavigateBackAction(AddressFragment addressFragment) {
        super(0);
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke() {
        i_2 navController = fragment.navController;
        if (navController != null) {
            navController.p();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
