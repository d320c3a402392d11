/*
 * Click handler for one cancellation reason row. It leaves only that reason selected in the
 * adapter's reasons list, refreshes the whole list, and then hands the reason to the adapter's
 * onReasonClick callback when one is set.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.orderDetails.CancellableReason;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReasonSelectAction extends Lambda implements Function0 {
    public final CancelReasonAdapter adapter;
    public final CancellableReason reason;
    public final int position;

    @Override
    public final Object invoke() {
        CancellableReason reason = this.reason;
        // A reason that is already selected is ignored, so repeated taps neither redraw the list
        // nor call the callback again.
        if (!reason.isSelected()) {
            reason.setSelected(true);
            CancelReasonAdapter adapter = this.adapter;
            int i = 0;
            Iterator<CancellableReason> iterator = adapter.reasons.iterator();
            // Only the clicked position stays selected
            while (iterator.hasNext()) {
                int next = i + 1;
                CancellableReason item = iterator.next();
                // The index decides each flag, not the reason object. With four reasons and
                // position 2 tapped, the flags end as false, false, true, false.
                item.setSelected(i == this.position);
                i = next;
            }
            // Every row is rebound rather than only the two that changed, because the loop does
            // not record which entry lost its selection.
            adapter.notifyDataSetChanged();
            Function1 listener = adapter.onReasonClick;
            if (listener != null) {
                listener.invoke(reason);
            }
        }
        return Unit.INSTANCE;
    }

    public ReasonSelectAction(CancellableReason reason, CancelReasonAdapter adapter, int position) {
        super(0);
        this.reason = reason;
        this.adapter = adapter;
        this.position = position;
    }
}
