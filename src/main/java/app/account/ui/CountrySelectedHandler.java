package app.account.ui;

import com.galletra.mandp.domain.model.CountryModel;
import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import lg.o_2;
import xg.l_2;
import yg.j;
import yg.k_2;
import yg.v_2;

public final class CountrySelectedHandler extends k_2 implements l_2 {
    public final v_2<String> languageRef;
    public final PreferencesFragment preferencesFragment;

    public CountrySelectedHandler(PreferencesFragment preferencesFragment, v_2<String> languageRef) {
        super(1);
        this.preferencesFragment = preferencesFragment;
        this.languageRef = languageRef;
    }

    /**
     * countryData is updated even if the lookup below fails. Any exception there is only printed
     * and leaves languageRef holding its previous value.
     */
    @Override
    public final Object invoke(Object obj) {
        CountryModel countryModel = (CountryModel) obj;
        j.g(countryModel, "it");
        this.preferencesFragment.countryData = countryModel;
        try {
            this.languageRef.d = fh.o_2.q0(countryModel.getCountryCode(), new String[]{"_"}).get(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o_2.a;
    }
}
