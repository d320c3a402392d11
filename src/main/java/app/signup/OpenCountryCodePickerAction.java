/*
 * Action that opens the country code screen from sign-up, passing
 * CountryCodePickerType.COUNTRY_CODE in a one-entry bundle under the arg_country_picker string
 * key.
 */
package app.signup;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType;
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCountryCodePickerAction extends Lambda implements Function0 {
   public final SignUpFragment fragment;

   @Override
   public final Object invoke() {
      Pair[] pairs = new Pair[1];
      String key = this.fragment.getString(R.string.arg_country_picker);
      CountryCodePickerType type = CountryCodePickerType.COUNTRY_CODE;
      pairs[0] = new Pair<>(key, type);
      // bundleOf stores the enum as a Serializable, so the destination must read it back under the
      // same resource string key.
      Bundle args = BundleKt.bundleOf(pairs);
      // Null NavOptions leaves the action's own navigation options in force.
      this.fragment.navController.navigate(
         R.id.actionSignUpFragmentToCountryCodeFragment,
         args,
         null
      );
      return Unit.INSTANCE;
   }

   public OpenCountryCodePickerAction(SignUpFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
