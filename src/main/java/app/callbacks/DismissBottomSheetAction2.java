/*
 * Zero-argument Kotlin function that dismisses the bottom sheet dialog it was built with each time
 * it is invoked, and returns Unit.
 */
package app.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissBottomSheetAction2 extends Lambda implements Function0 {
    /**
     * Fixed at construction, so every call dismisses this same dialog.
     */
    public final BottomSheetDialog dialog;

    public DismissBottomSheetAction2(BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
