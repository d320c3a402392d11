package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

public final class EmailWatcher implements TextWatcher {
   public final SignUpFragment fragment;

   // Removes markup tags typed into the field
   @Override
   public final void afterTextChanged(Editable s) {
      // The pattern spans < to the first > outside quotes: a<b>c matches <b>, and in <i t='>'>x
      // the quoted > is skipped. An unclosed < never matches.
      if (s != null && s.length() > 0
            && androidx.activity.result.d_2.r("<(\"[^\"]*\"|'[^']*'|[^'\">])*>", "compile(pattern)", s,
            "input", s)) {
         String text = androidx.datastore.preferences.protobuf.e_2.h("<(\"[^\"]*\"|'[^']*'|[^'\">])*>",
               "compile(pattern)", s, "", "nativePattern.matcher(in\u2026).replaceAll(replacement)");
         this.fragment.signUpBinding.inputFifth.setText(text);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Any edit clears layoutSixth's error straight away.
      this.fragment.signUpBinding.layoutSixth.setError(null);
   }

   public EmailWatcher(SignUpFragment fragment) {
      this.fragment = fragment;
   }
}
