/*
 * Turns a one-argument item callback into a no-argument click action. It captures one appointment
 * item and passes that item to the callback when invoked.
 */
package dalrerex;

import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final DalreRexAppointmentsItem item;
    public final Function1<DalreRexAppointmentsItem, Unit> callback;

    public ItemClickAction(final Function1<? super DalreRexAppointmentsItem, Unit> callback, final DalreRexAppointmentsItem item) {
        super(0);
        this.callback = (Function1) callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        final Function1<DalreRexAppointmentsItem, Unit> callback = this.callback;
        // A null callback makes the click do nothing instead of throwing.
        if (callback != null) {
            callback.invoke(item);
        }
        return Unit.INSTANCE;
    }

}
