/*
 * Confirm action for the country picker. It copies the value from the shared ObjectRef into the
 * fragment's countryChoosen, refreshes the fragment's country views so they show that choice, and
 * closes the sheet. Unlike LanguageConfirmAction, it does not skip an empty value, so it applies
 * whatever CountrySelectedHandler last stored.
 */
package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CountryConfirmAction extends Lambda implements Function0 {
    public final ObjectRef<String> languageRef;
    public final PreferencesFragment preferencesFragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public CountryConfirmAction(PreferencesFragment preferencesFragment, com.google.android.material.bottomsheet.BottomSheetDialog sheet, ObjectRef languageRef) {
        super(0);
        this.preferencesFragment = preferencesFragment;
        this.languageRef = languageRef;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.preferencesFragment.countryChoosen = (String) this.languageRef.element;
        this.preferencesFragment.updateCountryViews();
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
