/*
 * Callback that records a dismissal in a BooleanRef shared with whoever created it, then closes
 * the given sheet.
 */
package app.pdp.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the shared flag and dismisses the given bottom sheet dialog.
 */
public final class MarkDismissedLambda extends Lambda implements Function0 {
    public final BooleanRef flag;
    public final BottomSheetDialog sheet;

    public MarkDismissedLambda(BooleanRef flag, BottomSheetDialog sheet) {
        super(0);
        this.flag = flag;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // The flag is written before dismiss is called, so it already reads true while the sheet
        // is closing.
        this.flag.element = true;
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
