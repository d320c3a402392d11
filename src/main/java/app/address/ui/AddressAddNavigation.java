/*
 * Moves from the address list to the add-address destination when invoked as a Kotlin Function0.
 * The NavController is read from the held AddressFragment at call time, so it must be set by then.
 */
package app.address.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.AddressFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressAddNavigation extends Lambda implements Function0 {
    public final AddressFragment fragment;

    public AddressAddNavigation(AddressFragment addressFragment) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = fragment.navController;
        // A null navController ends in Intrinsics.throwUninitializedPropertyAccessException with the field name, then throw null.
        if (navController != null) {
            // Passes no argument bundle and no NavOptions, so the destination gets only what the
            // action defines.
            navController.navigate(R.id.action_AddressFragmentto_nav_add_address, null, null);
            return Unit.INSTANCE;
        }
        // Always throws; the throw null after it is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
