/*
 * Date-set listener that copies the picked date into the shared Calendar and shows it in
 * actCalender as day/month/year.
 */
package app.signup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import java.util.Calendar;

public final class ChildBirthDateListener implements DatePickerDialog.OnDateSetListener {
   public final Calendar calendar;
   public final SignUpFragment fragment;

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the caller's Calendar is
      // changed in place.
      this.calendar.set(1, year);
      this.calendar.set(2, month);
      this.calendar.set(5, dayOfMonth);
      // The picker's month is zero-based, so month 0 shows as 1; day and month are not
      // zero-padded.
      String label = dayOfMonth + "/" + (month + 1) + "/" + year;
      this.fragment.secondaryBinding.actCalender.setText(label);
   }

   public ChildBirthDateListener(Calendar calendar, SignUpFragment fragment) {
      this.calendar = calendar;
      this.fragment = fragment;
   }
}
