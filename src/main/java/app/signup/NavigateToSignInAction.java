/*
 * Action that leaves sign-up toward sign-in, choosing the route by where sign-up was opened from.
 */
package app.signup;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSignInAction extends Lambda implements Function0 {
   public final SignUpFragment fragment;

   @Override
   public final Object invoke() {
      // When opened from the shopping bag or from sign-in, it just pops back. Any other source,
      // null included since equals is called on the literal, opens sign-in with callerSource under
      // the resource key and with destinationId, so sign-in can return there.
      if (!"SHOPPING_BAG".equals(this.fragment.callerSource) && !"SIGN_IN".equals(this.fragment.callerSource)) {
         Pair[] pairs = new Pair[2];
         String key = this.fragment.getString(R.string.arg_bag_to_sign_in_callback);
         pairs[0] = new Pair<>(key, this.fragment.callerSource);
         pairs[1] = new Pair<>("destinationId", this.fragment.destinationId);
         this.fragment.navController.navigate(
            R.id.actionSignUpFragmentToSignInFragment,
            BundleKt.bundleOf(pairs),
            null
         );
      } else {
         this.fragment.navController.popBackStack();
      }
      return Unit.INSTANCE;
   }

   public NavigateToSignInAction(SignUpFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
