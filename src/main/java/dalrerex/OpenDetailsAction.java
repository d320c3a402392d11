/*
 * Opens the details screen for an appointment picked in DalreRexFragment. invoke puts the item in
 * a Bundle under argBookingDetails and navigates along the same main-to-details action that
 * HistoryItemSelectedAction uses, so the details screen gets identical arguments from either list.
 */
package dalrerex;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailsAction extends Lambda implements Function1 {
    public final DalreRexFragment fragment;

    public OpenDetailsAction(final DalreRexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final DalreRexAppointmentsItem dalreRexAppointmentsItem = (DalreRexAppointmentsItem) o;
        Intrinsics.checkNotNullParameter((Object) dalreRexAppointmentsItem, "it");
        // bundleOf throws IllegalArgumentException if the item is neither Parcelable nor
        // Serializable; the key must match the one the details screen reads.
        final Bundle bundle = BundleKt.bundleOf(new Pair("argBookingDetails", (Object) dalreRexAppointmentsItem));
        final NavController navController = this.fragment.navController;
        // If the fragment has not yet assigned navController, this throws
        // UninitializedPropertyAccessException.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.navigate(R.id.action_dalreRexMainFragment_to_dalreRexDetailsFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
