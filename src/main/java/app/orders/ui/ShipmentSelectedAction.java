/*
 * Zero-argument click action that reports a fixed row position to the ShipmentAdapter's
 * onDetailsClick callback.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShipmentSelectedAction extends Lambda implements Function0 {
    public final ShipmentAdapter adapter;
    public final int position;

    public ShipmentSelectedAction(ShipmentAdapter shipmentAdapter, int i) {
        super(0);
        this.adapter = shipmentAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        // The callback is read when the click happens, not when the action is built, so a later
        // assignment on the adapter is picked up; null means nothing happens.
        Function1<? super Integer, Unit> function1 = this.adapter.onDetailsClick;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
