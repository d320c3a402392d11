/*
 * Country choice handler for CountryCodeFragment. It stores the chosen country's dial code in
 * searchQuery and its code in selectedCode, overwriting any earlier choice; nothing here navigates
 * or updates the list.
 */
package countrycode;

import com.galletra.mandp.domain.model.countryCode.CountryModel;
import com.galletra.mandp.presentation.view.countrycode.CountryCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectedCallback extends Lambda implements Function1 {

    public final CountryCodeFragment this$0;

    public CountrySelectedCallback(CountryCodeFragment countryCodeFragment) {
        super(1);
        this.this$0 = countryCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CountryModel countryModel = (CountryModel) obj;
        String dial_code = countryModel.getDial_code();
        CountryCodeFragment countryCodeFragment = this.this$0;
        countryCodeFragment.searchQuery = dial_code;
        countryCodeFragment.selectedCode = countryModel.getCode();
        return Unit.INSTANCE;
    }
}
