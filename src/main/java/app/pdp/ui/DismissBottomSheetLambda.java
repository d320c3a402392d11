/*
 * Zero-argument callback that holds one bottom sheet dialog; each invocation dismisses it and
 * returns Unit, so it fits wherever a Kotlin Function0 is expected.
 */
package app.pdp.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the given bottom sheet dialog.
 */
public final class DismissBottomSheetLambda extends Lambda implements Function0 {
    public final BottomSheetDialog sheet;

    public DismissBottomSheetLambda(BottomSheetDialog sheet) {
        // The 0 passed up is the lambda's arity.
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
