/*
 * Opens the details screen for an appointment picked in HistoryFragment. invoke wraps the item in
 * a Bundle under argBookingDetails and navigates along the main-to-details action with the
 * fragment's NavController.
 */
package dalrerex;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;
import com.galletra.mandp.presentation.view.dalrerex.HistoryFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemSelectedAction extends Lambda implements Function1 {
    public final HistoryFragment fragment;

    public HistoryItemSelectedAction(final HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final DalreRexAppointmentsItem dalreRexAppointmentsItem = (DalreRexAppointmentsItem) o;
        Intrinsics.checkNotNullParameter((Object) dalreRexAppointmentsItem, "it");
        // The details screen must read this same key; bundleOf throws IllegalArgumentException if
        // the item is neither Parcelable nor Serializable.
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
