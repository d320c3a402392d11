/*
 * Handles a tap on a purchased item in the order-details screen. For a gift-card order it opens
 * the gift-card screen with no arguments. Otherwise it opens the product page with the tapped
 * item's product id and the guest-order flag. Both paths need the fragment's navController to be
 * set, or an uninitialised-property exception is thrown.
 */
package app.orders.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.orderDetails.PurchasedItem;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function1 {
    public final OrderDetailsFragment fragment;

    public ItemClickAction(OrderDetailsFragment orderDetailsFragment) {
        super(1);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PurchasedItem: any other type fails the cast, and null fails the
        // check that follows.
        PurchasedItem purchasedItem = (PurchasedItem) obj;
        Intrinsics.checkNotNullParameter(purchasedItem, "it");
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        // The branch depends on a flag that covers the whole fragment, not on the tapped item, so
        // in gift-card mode every item leads to the same screen.
        if (orderDetailsFragment.isGiftCardItem) {
            NavController navController = orderDetailsFragment.navController;
            if (navController != null) {
                navController.navigate(R.id.action_orderDetailsFragment_to_giftCardFragment, (Bundle) null, (androidx.navigation.NavOptions) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        } else {
            NavController navController2 = orderDetailsFragment.navController;
            if (navController2 != null) {
                // id carries the item's product id, and argCallFromGuestOrder passes the
                // fragment's guest flag on to the product page.
                navController2.navigate(R.id.action_orderDetailsFragment_to_pdpFragment, BundleKt.bundleOf(new Pair<>("id", purchasedItem.getProduct_id()), new Pair<>("argCallFromGuestOrder", orderDetailsFragment.isCallFromGuestOrder)), (androidx.navigation.NavOptions) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
