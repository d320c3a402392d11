/*
 * Zero-argument Kotlin function object that dismisses the bottom sheet dialog it was built with
 * and returns Unit, for use as a close callback.
 */
package app.cancelorder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomSheetDialog dialog;

    public final Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CloseSheetAction(BottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
