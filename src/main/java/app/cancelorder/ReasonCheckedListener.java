/*
 * Checkbox listener for one row of CancelItemAdapter. It writes the checked state into the item's
 * cancel/return flag, then reports the change to the adapter's CancelItemListener with the row's
 * position.
 */
package app.cancelorder;

import android.widget.CompoundButton;

import com.galletra.mandp.domain.model.orderDetails.CancellableItem;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CancellableItem item;
    public final CancelItemAdapter adapter;
    public final int position;



    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CancellableItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        CancelItemAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        item.setSelectedForCancelReturn(isChecked);
        CancelItemListener listener = adapter.listener;
        boolean isSelected = item.isSelectedForCancelReturn();
        // The flag is read back from the item after setting it, so the listener gets the value the
        // item actually holds rather than the raw isChecked.
        listener.onItemSelectionChanged(item, this.position, isSelected);
    }

    public ReasonCheckedListener(int position, CancellableItem item, CancelItemAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

}
