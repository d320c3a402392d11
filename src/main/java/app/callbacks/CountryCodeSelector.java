/*
 * One-argument Kotlin callback run with a chosen CountryModel. It stores the model on
 * SettingsFragment, then writes part of its country code into an ObjectRef that the caller also
 * holds.
 */
package app.callbacks;

import com.galletra.mandp.domain.model.CountryModel;
import com.galletra.mandp.presentation.view.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class CountryCodeSelector extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final ObjectRef<String> selectedCountryCode;

    @Override
    public final Object invoke(Object item) {
        CountryModel countryModel = (CountryModel) item;
        fragment.countryData = countryModel;
        // get(1) takes the second piece of the split, so "ab_cd" gives "cd" and "a_b_c" gives "b".
        // A code without an underscore throws here and is caught, which leaves the ref unchanged
        // even though countryData was already replaced.
        try {
            // Keep the part of the country code after the underscore
            selectedCountryCode.element = StringsKt.split(countryModel.getCountryCode(), new String[]{"_"}, false, 0).get(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public CountryCodeSelector(SettingsFragment settingsFragment, ObjectRef<String> objectRef) {
        super(1);
        this.fragment = settingsFragment;
        this.selectedCountryCode = objectRef;
    }
}
