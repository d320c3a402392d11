package app.cancelorder;

import com.galletra.mandp.domain.model.orderDetails.CancellableReason;

import java.util.Iterator;

/**
 * Single-choice click on a cancellation reason: selects it, clears all others, redraws the list
 * and calls onReasonClick.
 */
public final class ReasonSelectAction extends yg.k_2 implements xg.a_2 {
    public final CancelReasonAdapter adapter;
    public final CancellableReason reason;
    public final int position;

    @Override
    public final Object invoke() {
        CancellableReason reason = this.reason;
        // A click on the reason that is already selected changes nothing and skips the callback.
        if (!reason.isSelected()) {
            reason.setSelected(true);
            CancelReasonAdapter adapter = this.adapter;
            int i = 0;
            Iterator<CancellableReason> iterator = adapter.reasons.iterator();
            // Only the clicked position stays selected
            while (iterator.hasNext()) {
                int next = i + 1;
                CancellableReason item = iterator.next();
                item.setSelected(i == this.position);
                i = next;
            }
            // Whole-list refresh, so the row that was selected before is redrawn as unselected
            // too.
            adapter.notifyDataSetChanged();
            xg.l_2 listener = adapter.onReasonClick;
            if (listener != null) {
                listener.invoke(reason);
            }
        }
        return lg.o_2.a;
    }

    public ReasonSelectAction(CancellableReason reason, CancelReasonAdapter adapter, int position) {
        super(0);
        this.reason = reason;
        this.adapter = adapter;
        this.position = position;
    }
}
