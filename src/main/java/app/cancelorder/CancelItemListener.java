/*
 * Callbacks that an item list raises when an item's selection, its quantity prompt or its return
 * state changes, each with the item's adapter position.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.orderDetails.CancellableItem;

public interface CancelItemListener {
    void onItemSelectionChanged(CancellableItem item, int position, boolean isSelected);

    void showQuantitySelection(CancellableItem item, int position);

    void onItemReturnChanged(CancellableItem item, int position, boolean showReasons);

}
