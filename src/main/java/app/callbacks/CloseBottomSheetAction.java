/*
 * Zero-argument Kotlin function object that dismisses the BottomSheetDialog given at construction
 * and returns Unit, so Kotlin code can pass closing a sheet around as a callback.
 */
package app.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseBottomSheetAction extends Lambda implements Function0 {
    public final BottomSheetDialog bottomSheet;

    @Override
    public final Object invoke() {
        bottomSheet.dismiss();
        return Unit.INSTANCE;
    }

    public CloseBottomSheetAction(BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.bottomSheet = bottomSheetDialog;
    }
}
