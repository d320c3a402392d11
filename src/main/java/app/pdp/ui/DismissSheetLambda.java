/*
 * Callback that reads the fragment's sizeGuideDialog when invoked rather than capturing it, so it
 * closes whichever dialog the fragment holds at that moment.
 */
package app.pdp.ui;

import com.galletra.mandp.presentation.view.pdp.PDPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the size guide dialog of the fragment, if it is shown.
 */
public final class DismissSheetLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public DismissSheetLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The field stays null until a size guide sheet has been built, and in that case invoking
        // does nothing.
        BottomSheetDialog sizeGuideDialog = this.fragment.sizeGuideDialog;
        if (sizeGuideDialog != null) {
            sizeGuideDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
