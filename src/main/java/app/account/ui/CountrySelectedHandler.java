/*
 * Receives the country chosen in the picker. It stores the model on the fragment and puts the part
 * of the country code after the first underscore into the shared ObjectRef, which
 * CountryConfirmAction later applies. Example: xx_YY stores YY.
 */
package app.account.ui;

import com.galletra.mandp.domain.model.CountryModel;
import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class CountrySelectedHandler extends Lambda implements Function1 {
    public final ObjectRef<String> languageRef;
    public final PreferencesFragment preferencesFragment;

    public CountrySelectedHandler(PreferencesFragment preferencesFragment, ObjectRef<String> languageRef) {
        super(1);
        this.preferencesFragment = preferencesFragment;
        this.languageRef = languageRef;
    }

    @Override
    public final Object invoke(Object obj) {
        CountryModel countryModel = (CountryModel) obj;
        Intrinsics.checkNotNullParameter(countryModel, "it");
        this.preferencesFragment.countryData = countryModel;
        try {
            // A code without an underscore has no element at index 1. The exception is caught and
            // printed, so the ref keeps its old value even though countryData has already been
            // updated.
            this.languageRef.element = StringsKt.split(countryModel.getCountryCode(), new String[]{"_"}, false, 0).get(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
