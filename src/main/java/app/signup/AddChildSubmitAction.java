/*
 * Kotlin no-argument function, built with the sign-up fragment and the add-child bottom sheet,
 * whose invoke checks the child name, birth date and gender fields in that order. The first blank
 * or null field gets an error on its layout and stops the checks. Otherwise the three texts go
 * into a new newChild, the sheet closes and the fragment rebuilds its child list.
 */
package app.signup;

import android.text.Editable;

import com.galletra.mandp.domain.model.signUp.CChildrenData;
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Validates the add-child sheet and, when every field passes the check, stores the entry in
 * fragment.newChild and closes the sheet.
 */
public final class AddChildSubmitAction extends Lambda implements Function0 {
   public final SignUpFragment fragment;
   public final BottomSheetDialog bottomSheet;

   @Override
   public final Object invoke() {
      // Starts true and is cleared by whichever check fails, so at most one error is set per call;
      // none are cleared here.
      boolean isValid = true;
      Editable childName = this.fragment.secondaryBinding.actChildname.getText();
      // isBlank treats whitespace-only text as empty, so a name of two spaces fails.
      if (childName == null || StringsKt.isBlank(childName)) {
         this.fragment.secondaryBinding.tilChildname.setError(this.fragment.getString(com.galletra.mandp.R.string.error_name));
         isValid = false;
      } else {
         Editable birthDate = this.fragment.secondaryBinding.actCalender.getText();
         if (birthDate == null || StringsKt.isBlank(birthDate)) {
            this.fragment.secondaryBinding.tilCalender.setError(this.fragment.getString(com.galletra.mandp.R.string.error_field));
            isValid = false;
         } else {
            Editable gender = this.fragment.secondaryBinding.actGender.getText();
            if (gender == null || StringsKt.isBlank(gender)) {
               this.fragment.secondaryBinding.tilGender.setError(this.fragment.getString(com.galletra.mandp.R.string.error_field));
               isValid = false;
            }
         }
      }

      if (isValid) {
         // A fresh object replaces any earlier newChild, and both gender and genderLabel take the
         // same gender text.
         this.fragment.newChild = new CChildrenData();
         this.fragment.newChild.setGender(this.fragment.secondaryBinding.actGender.getText().toString());
         this.fragment.newChild.setBirthDate(this.fragment.secondaryBinding.actCalender.getText().toString());
         // String.valueOf and toString give the same text here, since the name already passed the
         // null check above.
         this.fragment.newChild.setName(String.valueOf(this.fragment.secondaryBinding.actChildname.getText()));
         this.fragment.newChild.setGenderLabel(this.fragment.secondaryBinding.actGender.getText().toString());
         this.fragment.newChild.setComingFromChild(Boolean.TRUE);
         BottomSheetDialog dialog = this.bottomSheet;
         // bottomSheet may be null; then the entry is still saved and the list refreshed, with
         // nothing to dismiss.
         if (dialog != null) {
            dialog.dismiss();
         }

         // Runs after newChild is filled and the sheet dismissed, so it sees the new entry.
         this.fragment.setupChildList();
      }
      // Unit is the Function0 result the Kotlin caller expects; the outcome shows in the fields
      // and views, not in this value.
      return Unit.INSTANCE;
   }

   public AddChildSubmitAction(SignUpFragment fragment, BottomSheetDialog bottomSheet) {
      super(0);
      this.fragment = fragment;
      this.bottomSheet = bottomSheet;
   }
}
