/*
 * No-argument callback that closes the given bottom sheet dialog when invoked. It holds only the
 * dialog and returns Unit, so it fits any Kotlin () -> Unit slot.
 */
package app.pdp.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda implements Function0 {
    public final BottomSheetDialog sheet;

    public DismissSheetAction(BottomSheetDialog sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
