/*
 * Applies a quantity chosen in a bottom sheet back to the fragment's list of cancellable items. It
 * dismisses the sheet and copies the item's selected quantity onto the list entry at the stored
 * position. It then resubmits the whole list to the fragment's CancelItemAdapter with the store
 * currency and refreshes the submit button.
 */
package app.cancelorder;

import app.di.AppPreferences;
import com.galletra.mandp.domain.model.orderDetails.CancellableItem;
import com.galletra.mandp.presentation.view.cancel.CancelFragment;
import com.galletra.mandp.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemQuantityUpdateAction extends Lambda<Unit> implements Function0<Unit> {

    public final BottomSheetDialog dialog;
    public final CancelFragment fragment;
    public final int position;
    public final CancellableItem item;

    public final Unit invoke() {
        this.dialog.dismiss();
        ArrayList<CancellableItem> cancelItems = this.fragment.cancelItems;
        if (cancelItems != null) {
            CancellableItem item = this.item;
            Intrinsics.checkNotNullParameter(item, "item");
            // An out-of-range position lands in the catch and is only printed, so the list is
            // still resubmitted unchanged.
            try {
                cancelItems.get(this.position).setSelectedQuantity(item.getSelectedQuantity());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        if (cancelItems != null) {
            CancelItemAdapter adapter = this.fragment.cancelAdapter;
            // Throws UninitializedPropertyAccessException if the fragment has not created its
            // adapter yet; by then the dialog is already dismissed.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cancelAdapter");
                throw null;
            }
            // The full list goes back to the adapter rather than a single row, together with the
            // currency for the default store and the fragment's callFromCancellation flag.
            adapter.submitItems(Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore()), cancelItems, this.fragment.callFromCancellation);
        }

        // Runs even when cancelItems is null, so the button state is refreshed in every case.
        this.fragment.updateSubmitButton();
        return Unit.INSTANCE;
    }

    public ItemQuantityUpdateAction(BottomSheetDialog dialog, CancelFragment fragment, int position, CancellableItem item) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }
}
