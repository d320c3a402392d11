/*
 * Radio group listener that shows or hides two sign-up sections by the checked button: buy gift
 * hides linearLayout and relativeLayout, and expecting baby and parent show both.
 */
package app.signup;

import android.view.View;
import android.widget.RadioGroup;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final SignUpFragment fragment;

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Looks up the checked view and reads its id back, which equals checkedId; an id matching
      // none of the three buttons leaves visibility unchanged.
      int id = group.findViewById(checkedId).getId();
      if (id == R.id.rb_buy_gift) {
         this.fragment.signUpBinding.linearLayout.setVisibility(View.GONE);
         this.fragment.signUpBinding.relativeLayout.setVisibility(View.GONE);
      } else if (id == R.id.rb_exp_baby) {
         this.fragment.signUpBinding.linearLayout.setVisibility(View.VISIBLE);
         this.fragment.signUpBinding.relativeLayout.setVisibility(View.VISIBLE);
      } else if (id == R.id.rb_parent) {
         this.fragment.signUpBinding.linearLayout.setVisibility(View.VISIBLE);
         this.fragment.signUpBinding.relativeLayout.setVisibility(View.VISIBLE);
      }
   }

   public RadioGroupCheckListener(SignUpFragment fragment) {
      this.fragment = fragment;
   }
}
