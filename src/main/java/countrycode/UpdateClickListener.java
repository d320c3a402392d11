package countrycode;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.galletra.mandp.domain.model.CountryPicker;
import com.galletra.mandp.presentation.view.countrycode.CountryCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The update button: hands the picked dial code and country code back to the screen that opened the
 * picker (its saved state, key "countrycode") and goes back. With nothing picked it only goes back.
 */
public final class UpdateClickListener extends Lambda implements Function0 {

    public final CountryCodeFragment this$0;

    public UpdateClickListener(CountryCodeFragment countryCodeFragment) {
        super(0);
        this.this$0 = countryCodeFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavBackStackEntry previous = navController.getPreviousBackStackEntry();
        if (previous != null && !this.this$0.selectedCode.isEmpty()) {
            previous.getSavedStateHandle().set("countrycode",
                    new CountryPicker(this.this$0.searchQuery, this.this$0.selectedCode, this.this$0.pickerType));
        }
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}
