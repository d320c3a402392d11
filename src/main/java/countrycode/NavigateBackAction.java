/*
 * Back action for CountryCodeFragment that moves one step up the navigation stack through the
 * fragment's navController field.
 */
package countrycode;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.countrycode.CountryCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {

    public final CountryCodeFragment this$0;

    public NavigateBackAction(CountryCodeFragment countryCodeFragment) {
        super(0);
        this.this$0 = countryCodeFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.this$0.navController;
        // The controller must be assigned before this runs, otherwise the call throws instead of
        // navigating; the result of navigateUp is ignored.
        if (navController != null) {
            navController.navigateUp();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
