/*
 * Closes the add-address screen. When run as a no-argument callback it hides the soft keyboard,
 * pops the fragment's navigation back stack and returns Unit.
 */
package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class AddAddressNavigateBack extends Lambda implements Function0 {
    public final AddAddressFragment fragment;

    public AddAddressNavigateBack(AddAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AddAddressFragment fragment = this.fragment;
        // The keyboard is hidden first, while this fragment is still the current destination.
        ExtensionsKt.hideKeyboard(fragment);
        NavController navController = fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        // A null navController means the late-initialized property was never set, so this throws
        // UninitializedPropertyAccessException instead of navigating.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
