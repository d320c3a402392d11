/*
 * Zero-argument callback that dismisses the bottom-sheet dialog given at construction and returns
 * Unit, so it fits wherever a Kotlin () -> Unit is expected.
 */
package app.wishlist.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomSheetDialog dialog;

    public DismissSheetAction(BottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
