/*
 * Zero-argument callback bound to a PLPFragment that records the fragment as having filters and
 * then closes the fragment's filter bottom sheet.
 */
package app.plp.handlers;

import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissFilterAction extends Lambda implements Function0 {

    public final PLPFragment this$0;

    public DismissFilterAction(PLPFragment pLPFragment) {
        super(0);
        this.this$0 = pLPFragment;
    }

    @Override
    public final Object invoke() {
        PLPFragment pLPFragment = this.this$0;
        // The flag is set before dismissing, so anything that reacts to the sheet's dismissal
        // already sees hasFilters as true.
        pLPFragment.setHasFilters(true);
        BottomSheetDialog bottomSheetDialog = pLPFragment.filterBottomSheetDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            return Unit.INSTANCE;
        }
        // Throws when filterBottomSheetDialog is unassigned, with hasFilters already set.
        Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetDialog");
        throw null;
    }
}
