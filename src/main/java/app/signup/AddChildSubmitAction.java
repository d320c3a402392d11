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
 * fragment.childData and closes the sheet.
 */
public final class AddChildSubmitAction extends Lambda implements Function0 {
   public final SignUpFragment fragment;
   public final BottomSheetDialog bottomSheet;

   @Override
   public final Object invoke() {
      // Checks run name, birth date, gender; the nesting stops at the first failure, so only one
      // field shows an error per tap.
      boolean isValid = true;
      Editable childName = this.fragment.addChildBinding.actChildname.getText();
      if (childName == null || StringsKt.isBlank(childName)) {
         this.fragment.addChildBinding.tilChildname.setError(this.fragment.getString(com.galletra.mandp.R.string.error_name));
         isValid = false;
      } else {
         Editable birthDate = this.fragment.addChildBinding.actCalender.getText();
         if (birthDate == null || StringsKt.isBlank(birthDate)) {
            this.fragment.addChildBinding.tilCalender.setError(this.fragment.getString(com.galletra.mandp.R.string.error_field));
            isValid = false;
         } else {
            Editable gender = this.fragment.addChildBinding.actGender.getText();
            if (gender == null || StringsKt.isBlank(gender)) {
               this.fragment.addChildBinding.tilGender.setError(this.fragment.getString(com.galletra.mandp.R.string.error_field));
               isValid = false;
            }
         }
      }

      if (isValid) {
         // A fresh object replaces any earlier childData, and both gender and genderLabel take the
         // same gender text.
         this.fragment.childData = new CChildrenData();
         this.fragment.childData.setGender(this.fragment.addChildBinding.actGender.getText().toString());
         this.fragment.childData.setBirthDate(this.fragment.addChildBinding.actCalender.getText().toString());
         this.fragment.childData.setName(String.valueOf(this.fragment.addChildBinding.actChildname.getText()));
         this.fragment.childData.setGenderLabel(this.fragment.addChildBinding.actGender.getText().toString());
         this.fragment.childData.setComingFromChild(Boolean.TRUE);
         BottomSheetDialog dialog = this.bottomSheet;
         if (dialog != null) {
            dialog.dismiss();
         }

         // Runs after childData is filled and the sheet dismissed, so it sees the new entry.
         this.fragment.setupChildList();
      }
      return Unit.INSTANCE;
   }

   public AddChildSubmitAction(SignUpFragment fragment, BottomSheetDialog bottomSheet) {
      super(0);
      this.fragment = fragment;
      this.bottomSheet = bottomSheet;
   }
}
