/*
 * Zero-argument callback that either leaves the sign-in screen or opens sign-up, depending on the
 * fragment's callbackType. With REGISTER it pops the back stack; with any other value, null
 * included, it navigates to sign-up with a bundle holding the current callbackType and
 * destinationId.
 */
package account.signin.handlers;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class OpenSignUpAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public OpenSignUpAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        // Intrinsics.areEqual below compares with equals and tolerates null, so a null
        // callbackType takes the sign-up branch.
        SignInFragment fragment = this.signInFragment;
        // Coming from registration: return instead of opening sign-up again
        if (Intrinsics.areEqual(fragment.callbackType, "REGISTER")) {
            NavController navController = fragment.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // Popping returns to the previous destination instead of pushing another sign-up
            // screen.
            navController.popBackStack();
        } else {
            NavController navController = fragment.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }

            // Two key/value pairs form the sign-up bundle: keys come from string resources, values
            // are the current callbackType and destinationId, so e.g. a WISHLIST callback type is
            // passed on unchanged.
            Pair[] args = new Pair[2];
            String callbackKey = fragment.getString(R.string.arg_bag_to_sign_in_callback);
            args[0] = new Pair<>(callbackKey, fragment.callbackType);
            String destinationKey = fragment.getString(R.string.arg_destionation_id);
            args[1] = new Pair<>(destinationKey, fragment.destinationId);
            navController.navigate(R.id.actionSignInFragmentToSignUpFragment, androidx.core.os.BundleKt.bundleOf(args), null);
        }

        return Unit.INSTANCE;
    }
}
