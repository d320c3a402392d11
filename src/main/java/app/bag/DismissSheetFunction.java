/*
 * Zero-argument function object that dismisses the BottomSheetDialog given to its constructor each
 * time it is invoked, then returns Unit. It fits any callback slot expecting a () -> Unit.
 */
package app.bag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetFunction extends Lambda implements Function0 {
    public final BottomSheetDialog bottomSheetDialog;

    public DismissSheetFunction(BottomSheetDialog dialog) {
        // An arity of 0 matches Function0 and invoke taking no arguments.
        super(0);
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.bottomSheetDialog.dismiss();
        return Unit.INSTANCE;
    }
}
