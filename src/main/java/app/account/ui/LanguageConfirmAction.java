package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import lg.o_2;
import xg.a_2;
import yg.j;
import yg.k_2;
import yg.v_2;

public final class LanguageConfirmAction extends k_2 implements a_2 {
    public final v_2<String> languageRef;
    public final PreferencesFragment preferencesFragment;
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public LanguageConfirmAction(PreferencesFragment preferencesFragment, com.google.android.material.bottomsheet.b_2 sheet, v_2 languageRef) {
        super(0);
        this.languageRef = languageRef;
        this.preferencesFragment = preferencesFragment;
        this.sheet = sheet;
    }

    /**
     * languageCode and the label are always updated together from the same value. The sheet is
     * dismissed on every call, whether or not either was updated.
     */
    @Override
    public final Object invoke() {
        if (!j.b(this.languageRef.d, "")) {
            String str = (String) this.languageRef.d;
            this.preferencesFragment.languageCode = str;
            this.preferencesFragment.updateLanguageLabel(str);
        }
        this.sheet.dismiss();
        return o_2.a;
    }
}
