/*
 * Zero-argument callback that opens a DatePickerDialog preset to the held calendar's date and
 * hands the chosen date to dateListener.
 */
package app.signup;

import android.app.DatePickerDialog;

import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDatePickerAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;
    public final ChildBirthDateListener dateListener;
    public final Calendar calendar;

    @Override
    public final Object invoke() {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, as the
        // dialog expects, so 15 March opens as (year, 2, 15). requireContext throws if the
        // fragment is detached.
        new DatePickerDialog(this.fragment.requireContext(), this.dateListener, this.calendar.get(1), this.calendar.get(2), this.calendar.get(5)).show();
        return Unit.INSTANCE;
    }

    public ShowDatePickerAction(SignUpFragment fragment, ChildBirthDateListener dateListener, Calendar calendar) {
        super(0);
        this.fragment = fragment;
        this.dateListener = dateListener;
        this.calendar = calendar;
    }
}
