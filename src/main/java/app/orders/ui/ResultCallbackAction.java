/*
 * Zero-argument wrapper that hands a fixed Result to a one-argument callback when invoked, so a
 * handler that takes no arguments can still report which result was chosen.
 */
package app.orders.ui;

import com.galletra.mandp.domain.model.order.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallbackAction extends Lambda implements Function0 {
    public final Function1<Result, Unit> callback;
    public final Result result;

    public ResultCallbackAction(Function1<? super Result, Unit> function1, Result result) {
        super(0);
        // An unchecked cast that only narrows the generic type; invoke passes the callback nothing
        // but the stored Result.
        this.callback = (Function1<Result, Unit>) function1;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Function1<Result, Unit> function1 = this.callback;
        // A null callback makes the call do nothing, and a null result is passed through
        // unchanged.
        if (function1 != null) {
            function1.invoke(this.result);
        }
        return Unit.INSTANCE;
    }
}
