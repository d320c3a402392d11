/*
 * A zero-argument click action that passes one captured RefundResult to a captured listener.
 * RefundAdapter builds one of these for each bound row.
 */
package app.cancelreturn;

import com.galletra.mandp.domain.model.returns.RefundResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefundItemClick extends Lambda implements Function0 {
    public final Function1<? super RefundResult, Unit> listener;
    public final RefundResult result;

    public RefundItemClick(Function1<? super RefundResult, Unit> listener, RefundResult result) {
        super(0);
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Function1<? super RefundResult, Unit> listener = this.listener;
        // With a null listener the tap does nothing, and invoke still returns Unit.
        if (listener != null) {
            listener.invoke(this.result);
        }

        return Unit.INSTANCE;
    }
}
