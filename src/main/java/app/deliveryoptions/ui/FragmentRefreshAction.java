package app.deliveryoptions.ui;

import com.galletra.mandp.presentation.view.deliveryoptions.DeliveryOptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that calls the companion's navigateBack on the captured fragment and returns Unit,
 * as Function0 requires.
 */
public final class FragmentRefreshAction extends Lambda implements Function0 {

    public final DeliveryOptionsFragment fragment;

    @Override
    public final Object invoke() {
        DeliveryOptionsFragment.Companion.navigateBack(fragment);
        return Unit.INSTANCE;
    }

    public FragmentRefreshAction(DeliveryOptionsFragment deliveryOptionsFragment) {
        super(0);
        this.fragment = deliveryOptionsFragment;
    }
}
