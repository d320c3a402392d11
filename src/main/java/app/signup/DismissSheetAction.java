/*
 * Zero-argument Kotlin callback holding a bottom sheet dialog: invoke dismisses it, or does
 * nothing when the sheet is null, and returns Unit.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda implements Function0 {
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    @Override
    public final Object invoke() {
        if (this.sheet != null) {
            this.sheet.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissSheetAction(com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.sheet = sheet;
    }
}
