package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import lg.o_2;
import xg.a_2;
import yg.k_2;
import yg.v_2;

public final class CountryConfirmAction extends k_2 implements a_2 {
    public final v_2<String> languageRef;
    public final PreferencesFragment preferencesFragment;
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public CountryConfirmAction(PreferencesFragment preferencesFragment, com.google.android.material.bottomsheet.b_2 sheet, v_2 languageRef) {
        super(0);
        this.preferencesFragment = preferencesFragment;
        this.languageRef = languageRef;
        this.sheet = sheet;
    }

    /**
     * Copies the pending value into countryCode before updateCountryViews runs, so the views show
     * the new code. The sheet closes last.
     */
    @Override
    public final Object invoke() {
        this.preferencesFragment.countryCode = (String) this.languageRef.d;
        this.preferencesFragment.updateCountryViews();
        this.sheet.dismiss();
        return o_2.a;
    }
}
