/*
 * Pops the add-address fragment's navigation back stack when run as a no-argument callback. Unlike
 * the back action, it leaves the keyboard alone.
 */
package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class AddAddressNavigateUp extends Lambda implements Function0 {
    public final AddAddressFragment fragment;

    public AddAddressNavigateUp(AddAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        // A null navController throws UninitializedPropertyAccessException, so nothing is popped.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
