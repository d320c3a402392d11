/*
 * Pops the store details fragment's navigation back stack when run, returning Unit as a Kotlin
 * no-argument function.
 */
package app.orders.ui;

import com.galletra.mandp.presentation.view.myOrders.StoreDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class NavigateBackAction2 extends Lambda implements Function0 {

    public final StoreDetailsFragment fragment;

    public NavigateBackAction2(StoreDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        // The navController is read from the fragment at call time, not when the action is built.
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
