/*
 * Kotlin no-argument function object that, when invoked, pops the back stack of the given
 * fragment's NavController and returns Unit.
 */
package app.delivery.ui;

import com.galletra.mandp.presentation.view.giftOptions.GiftOptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class GiftOptionsPopAction extends Lambda implements Function0 {
    public final GiftOptionsFragment fragment;

    public final Unit invoke() {
        NavController navController = this.fragment.navController;
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    public GiftOptionsPopAction(GiftOptionsFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
