/*
 * Dismiss listener for a PLPFragment's filter bottom sheet. Once the sheet closes, it rebinds
 * every row of the sheet's rvFilter list and then restores the fragment's clear-all button if
 * filters are still active. The list and its adapter are looked up through the dialog each time. A
 * missing view or adapter skips the refresh, while an unassigned filterBottomSheetDialog field
 * throws.
 */
package app.plp.handlers;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDismissListener2 implements DialogInterface.OnDismissListener {

    public final PLPFragment this$0;

    public FilterDismissListener2(PLPFragment pLPFragment) {
        this.this$0 = pLPFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultValue = PLPFragment.DEFAULT_VALUE;
        PLPFragment pLPFragment = this.this$0;
        BottomSheetDialog bottomSheetDialog = pLPFragment.filterBottomSheetDialog;
        RecyclerView.Adapter adapter = null;
        // filterBottomSheetDialog must be assigned before the sheet is dismissed, otherwise this
        // throws.
        if (bottomSheetDialog != null) {
            RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rvFilter);
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
            }
            if (adapter != null) {
                // The row count comes from the first lookup and is applied to the second; with 5
                // rows, notifyItemRangeChanged(0, 5) rebinds positions 0 through 4 without
                // changing the list's size.
                int itemCount = adapter.getItemCount();
                BottomSheetDialog bottomSheetDialog2 = pLPFragment.filterBottomSheetDialog;
                if (bottomSheetDialog2 != null) {
                    RecyclerView recyclerView2 = (RecyclerView) bottomSheetDialog2.findViewById(R.id.rvFilter);
                    if (recyclerView2 != null) {
                        RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                        if (adapter2 != null) {
                            adapter2.notifyItemRangeChanged(0, itemCount);
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetDialog");
                    throw null;
                }
            }
            // This check runs even when no adapter was found; when no filters are active, nothing
            // more happens.
            if (pLPFragment.hasActiveFilters()) {
                pLPFragment.resetClearAllButton();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetDialog");
        throw null;
    }
}
