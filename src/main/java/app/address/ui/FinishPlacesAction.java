/*
 * Packages a call to finish() on one PlacesActivity as a no-argument Kotlin function; each invoke
 * closes that activity and returns Unit.
 */
package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.PlacesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishPlacesAction extends Lambda implements Function0 {
    public final PlacesActivity activity;

    public FinishPlacesAction(PlacesActivity placesActivity) {
        super(0);
        this.activity = placesActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
