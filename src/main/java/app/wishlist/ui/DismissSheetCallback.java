/*
 * Zero-argument callback that dismisses the bottom-sheet dialog given at construction;
 * SizeGuideSheetAction binds it to the sheet's done view so a click closes the sheet.
 */
package app.wishlist.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetCallback extends Lambda<Unit> implements Function0<Unit> {
    public final BottomSheetDialog dialog;

    public DismissSheetCallback(BottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
