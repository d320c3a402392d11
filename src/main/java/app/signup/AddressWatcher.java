/*
 * Text watcher that strips markup-style tags and clears an error on each edit; the stripped text
 * is written to inputFirst, and each edit clears the error on layoutSecond.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

public final class AddressWatcher implements TextWatcher {
   public final SignUpFragment fragment;

   // Removes markup tags typed into the field
   @Override
   public final void afterTextChanged(Editable s) {
      // Null or empty text and text with no tag are left alone; otherwise every match is removed,
      // e.g. x<b class=">">y becomes xy, since a quoted > stays inside the tag.
      if (s != null && s.length() > 0
            && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).find()) {
         String text = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).replaceAll("");
         this.fragment.signUpBinding.inputFirst.setText(text);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      this.fragment.signUpBinding.layoutSecond.setError(null);
   }

   public AddressWatcher(SignUpFragment fragment) {
      this.fragment = fragment;
   }
}
