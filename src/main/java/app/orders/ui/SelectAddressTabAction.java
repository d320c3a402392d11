package app.orders.ui;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;

import app.bag.AuthEntryPoint;
import app.di.AppPreferences;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Switches the shipment screen to the addresses tab, or sends an unregistered guest to sign in
 * instead.
 */
public final class SelectAddressTabAction extends Lambda implements Function0 {
    public final OrderDetailsShipmentFragment fragment;

    @Override
    public final Object invoke() {
        OrderDetailsShipmentFragment fragment = this.fragment;
        // A guest who is not signed in is sent to sign in first
        if (fragment.callFromGuestOrder && !AppPreferences.isRegisteredUser()) {
            NavController navController = fragment.navController;
            if (navController != null) {
                Pair[] args = {new Pair(fragment.getString(R.string.arg_bag_to_sign_in_callback), AuthEntryPoint.GUEST_TRACKING.name())};
                navController.navigate(R.id.action_orderDetailsShipmentFragment_to_navGraphSignIn, BundleKt.bundleOf(args), null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        } else {
            // The offset is reset before the first page is requested, and replaceAddresses makes
            // that page replace the billing address in the sheet. Neither is set on the sign-in
            // redirect.
            fragment.addressOffset = "0";
            fragment.getCustomerProfileViewModel().getAddress("addresses", fragment.addressOffset);
            fragment.replaceAddresses = true;
        }
        return Unit.INSTANCE;
    }

    public SelectAddressTabAction(OrderDetailsShipmentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
