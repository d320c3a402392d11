/*
 * Starts loading the customer's saved addresses for the order-details screen. An unregistered user
 * viewing a guest order is sent to sign-in with the GUEST_TRACKING entry point instead, and
 * nothing is fetched. Otherwise the fragment's paging offset is reset, the address request goes
 * out through the customer-profile view model, and replaceAddresses is raised.
 */
package app.orders.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import app.bag.AuthEntryPoint;
import app.di.AppPreferences;
import androidx.core.os.BundleKt;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadAddressesAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public LoadAddressesAction(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        if (orderDetailsFragment.isCallFromGuestOrder) {
            if (!AppPreferences.isRegisteredUser()) {
                NavController navController = orderDetailsFragment.navController;
                if (navController != null) {
                    navController.navigate(R.id.action_orderDetailsFragment_to_navGraphSignIn, BundleKt.bundleOf(new Pair<String, Object>(orderDetailsFragment.getString(R.string.arg_bag_to_sign_in_callback), AuthEntryPoint.GUEST_TRACKING.name())), (androidx.navigation.NavOptions) null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
        // Reset before the call so the request starts from the first page, whatever offset an
        // earlier load left behind.
        orderDetailsFragment.addressOffset = "0";
        orderDetailsFragment.getCustomerProfileViewModel().getAddress("addresses", orderDetailsFragment.addressOffset);
        // Raised only on this path; the sign-in path leaves it unchanged.
        orderDetailsFragment.replaceAddresses = true;
        return Unit.INSTANCE;
    }
}
