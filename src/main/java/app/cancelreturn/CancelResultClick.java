/*
 * A zero-argument click action that hands one captured CancelResult to a captured listener.
 * CancelItemAdapter builds one of these for each bound row.
 */
package app.cancelreturn;

import com.galletra.mandp.domain.model.canceldetails.CancelResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelResultClick extends Lambda implements Function0 {
    public final Function1<? super CancelResult, Unit> listener;
    public final CancelResult result;

    public CancelResultClick(Function1<? super CancelResult, Unit> listener, CancelResult result) {
        super(0);
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Function1<? super CancelResult, Unit> listener = this.listener;
        // With a null listener the tap does nothing, and invoke still returns Unit.
        if (listener != null) {
            listener.invoke(this.result);
        }

        return Unit.INSTANCE;
    }
}
