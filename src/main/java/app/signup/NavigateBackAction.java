/*
 * No-argument action that pops the sign-up fragment's navigation back stack, returning to the
 * destination below it; its Unit result carries nothing.
 */
package app.signup;

import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
   public final SignUpFragment fragment;

   @Override
   public final Object invoke() {
      this.fragment.navController.popBackStack();
      return Unit.INSTANCE;
   }

   public NavigateBackAction(SignUpFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
