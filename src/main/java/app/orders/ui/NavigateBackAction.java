/*
 * No-argument action on the My Orders screen that pops the navigation back stack and returns Unit.
 */
package app.orders.ui;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.myOrders.MyOrdersMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final MyOrdersMainFragment fragment;

    public NavigateBackAction(MyOrdersMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // navController is read at invoke time and must have been set on the fragment; when it is
        // null this throws an uninitialized-property exception instead of popping.
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.popBackStack();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
