/*
 * Zero-argument wrapper that passes a fixed row position to a one-argument callback. This lets a
 * click binder that expects no arguments still report which row was tapped; ShipmentAdapter builds
 * one of these for each bound row.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionCallbackAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> callback;
    public final int position;

    public PositionCallbackAction(int i, Function1 function1) {
        super(0);
        this.callback = function1;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        Function1<Integer, Unit> function1 = this.callback;
        // A null callback makes the click do nothing. With position 2, the callback receives
        // Integer 2.
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
